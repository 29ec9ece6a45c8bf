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

    /** The barcode indicators; the filtered-out outlines (overlayLayer) are drawn at its bottom. */
    val indicatorContainer: FrameLayout
    val overlayLayer: FrameLayout

    /** Above the indicators: the selected barcode's indicator is lifted here. */
    val highlightContainer: FrameLayout

    /** The cluster layer's delete buttons (centre) and its freehand and tap views (top). */
    val centerLayer: FrameLayout
    val topLayer: FrameLayout

    fun addToOverlay(overlay: FrameLayout)

    fun addToContainer(container: RelativeLayout)

    fun applyLayoutParams(floatLayerLayoutParams: RelativeLayout.LayoutParams)
}
