/*
 * Creates the frames that make up the counting view's layers and places them into an overlay and a
 * container supplied by the caller. addToOverlay stacks three full-size frames into the overlay,
 * while addToContainer adds eleven views to the container, and later additions draw above earlier
 * ones. Several interface properties are aliases rather than separate views: indicator and overlay
 * content both go into rightLayer, and highlights go into floatingLayer. applyLayoutParams later
 * resizes a fixed subset of these layers together.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.sdk.ui.hint.HintHolderV2

internal class CountViewLayerManager(override val context: Context) :
    BarcodeCountViewLayerManager {

    override val bottomCenterFrame: FrameLayout = FrameLayout(context)
    override val containerLayout: RelativeLayout = RelativeLayout(context)
    private val center = RelativeLayout(context)
    val leftLayer = FrameLayout(context)
    private val rightLayer = FrameLayout(context)
    override val topLeftFrame: FrameLayout = FrameLayout(context)
    private val floatingLayer = FrameLayout(context)
    override val centerLayer: FrameLayout = FrameLayout(context)
    override val topLayer: FrameLayout = FrameLayout(context)
    /**
     * These getters return the same private frame, so anything added through indicatorContainer or
     * overlayLayer lands in one view.
     */
    override val indicatorContainer: FrameLayout get() = rightLayer
    override val overlayLayer: FrameLayout get() = rightLayer
    override val highlightContainer: FrameLayout get() = floatingLayer
    override val hintFrame: FrameLayout = FrameLayout(context)
    override val bottomLeftFrame: FrameLayout = FrameLayout(context)
    override val bottomRightFrame: FrameLayout = FrameLayout(context)
    override val topRightFrame: FrameLayout = FrameLayout(context)
    override val hintLayout: HintHolderV2 = HintHolderV2.implementation(context)
    /**
     * Taken once, so the same view is added to the container and resized along with the float
     * layers.
     */
    private val hintView: View = hintLayout.asView()

    /**
     * Only these eight views follow applyLayoutParams; containerLayout, topLeftFrame and
     * topRightFrame keep the full-size params from addToContainer.
     */
    private val floatLayers = listOf(
        leftLayer, center, rightLayer, floatingLayer, bottomRightFrame, hintView, centerLayer, topLayer
    )

    private val bottomLayerLayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    private val floatLayerLayoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun addToOverlay(overlay: FrameLayout) {
        overlay.addView(hintFrame, bottomLayerLayoutParams)
        overlay.addView(bottomLeftFrame, bottomLayerLayoutParams)
        overlay.addView(bottomCenterFrame, bottomLayerLayoutParams)
    }

    override fun addToContainer(container: RelativeLayout) {
        // Adding order sets the drawing stack: hintView is lowest and bottomRightFrame draws on
        // top.
        container.addView(hintView, floatLayerLayoutParams)
        container.addView(leftLayer, floatLayerLayoutParams)
        container.addView(containerLayout, floatLayerLayoutParams)
        container.addView(topLeftFrame, floatLayerLayoutParams)
        container.addView(center, floatLayerLayoutParams)
        container.addView(centerLayer, floatLayerLayoutParams)
        container.addView(rightLayer, floatLayerLayoutParams)
        container.addView(floatingLayer, floatLayerLayoutParams)
        container.addView(topLayer, floatLayerLayoutParams)
        container.addView(topRightFrame, floatLayerLayoutParams)
        container.addView(bottomRightFrame, floatLayerLayoutParams)
    }

    /**
     * The parameter shadows the field of the same name, so the full-size params used by
     * addToContainer are not changed.
     */
    override fun applyLayoutParams(floatLayerLayoutParams: RelativeLayout.LayoutParams) {
        floatLayers.forEach { layer ->
            layer.layoutParams = floatLayerLayoutParams
        }
    }
}
