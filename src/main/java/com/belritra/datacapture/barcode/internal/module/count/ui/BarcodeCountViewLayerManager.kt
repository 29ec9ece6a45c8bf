package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.sdk.ui.hint.HintHolderV2

/** The count view's layers: the frames its parts are put in, and how they join the overlay and container. */
internal interface BarcodeCountViewLayerManager {
    val context: Context
    val bottomCenterFrame: FrameLayout
    val containerLayout: RelativeLayout
    val topLeftFrame: FrameLayout
    val hintFrame: FrameLayout
    val bottomLeftFrame: FrameLayout
    val bottomRightFrame: FrameLayout
    val topRightFrame: FrameLayout
    val hintLayout: HintHolderV2

    fun addToOverlay(overlay: FrameLayout)

    fun addToContainer(container: RelativeLayout)

    fun applyLayoutParams(floatLayerLayoutParams: RelativeLayout.LayoutParams)
}
