package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.view.View
import com.belritra.datacapture.barcode.internal.module.spark.ui.ScanButtonAction
import com.belritra.datacapture.core.common.geometry.Point

/**
 * Touches on a scan button: reports them as [ScanButtonAction]s, moves the button and tells where it
 * may stand in its parent.
 */
internal interface SparkScanViewScanButtonTouchListener : View.OnTouchListener {
    fun setTargetView(view: View?)

    fun setActionCallback(callback: (ScanButtonAction) -> Unit)

    fun setPositionX(x: Float)

    fun setPositionY(y: Float)

    fun resetPosition()

    fun cancelLongPress()

    fun clampCollapsed(parentWidth: Int, parentHeight: Int): Point

    fun clampExpanded(parentWidth: Int, parentHeight: Int): Point
}
