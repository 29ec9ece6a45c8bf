package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.util.Size
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountScreenRatioForUi

/** Margins and offsets of the count view's buttons, worked out from the container and its preview size. */
internal interface BarcodeCountViewUiLayoutHelper {
    fun setContainerSize(newSize: Size)

    fun setContainer(container: RelativeLayout)

    fun getContainerSize(): Size

    fun getTopMargin(): Int

    fun getBottomSpacing(): Int

    fun getBottomOffset(): Int

    fun getButtonMarginBottom(): Int

    fun getYOffset(): Int

    fun getAvailableHeight(): Int

    fun reset()

    fun getInterpolatedMargin(): Int

    fun getScreenRatio(): BarcodeCountScreenRatioForUi
}
