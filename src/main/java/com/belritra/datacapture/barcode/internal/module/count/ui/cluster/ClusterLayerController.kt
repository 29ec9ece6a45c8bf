/*
 * Drives the three cluster layers of the count view: a freehand drawing view, a cluster overlay
 * and a delete-button view. Each is wrapped in a ViewPositionerHolder that sizes it to fill its
 * parent. bindListeners puts the first two on the layer manager's top layer and the delete view on
 * the center layer, then wires their cluster clicks to tap and dissolve actions. refresh lays them
 * out again and turns drawing, tapping and deleting on or off from the mode's clustering setting.
 * updateColors picks the freehand stroke colour from the overlay style and colour scheme.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context
import android.graphics.Color
import android.view.View
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeClusterLiveEditor
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewLayerManager
import com.belritra.datacapture.barcode.internal.module.count.ui.ClusterMapper
import com.belritra.datacapture.barcode.internal.module.count.ui.CountViewLayerManager
import com.belritra.datacapture.barcode.internal.module.extensions.colorWithAlpha
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositionerHolder
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.ClusteringMode

internal class ClusterLayerController(
    context: Context,
    internal val mode: BarcodeCount,
    internal val overlay: BarcodeCountBasicOverlay,
    layerManager: CountViewLayerManager,
    mapper: ClusterMapper
) : ClusterLayerControl {
    internal var clusterEditor: NativeBarcodeClusterLiveEditor? = null
    internal val layerManager: BarcodeCountViewLayerManager = layerManager
    /**
     * Kept as a plain Function1 and cast back to ClusterMapper in mapToView, which applies it to a
     * quadrilateral.
     */
    private val mapper: Function1<*, *> = mapper
    internal val countPositioner = ViewPositionerHolder(MatchParentLayouter(), ClusterOverlayViewFactory(context))
    internal val clusterPositioner = ViewPositionerHolder(MatchParentLayouter(), FreehandViewFactory(context, this))
    internal val buttonPositioner = ViewPositionerHolder(MatchParentLayouter(), ClusterDeleteViewFactory(context))

    private var allowsManualCorrection = true

    /** Off while the view is in status mode: the cluster highlights are not shown then. */
    internal var clustersVisible = true

    internal fun mapToView(quadrilateral: Quadrilateral): Quadrilateral = (mapper as ClusterMapper)(quadrilateral)

    override fun refresh() {
        clusterPositioner.positioner.position(clusterPositioner.view, clusterPositioner.parent)
        (clusterPositioner.view).apply {
            freehandMode = isClusteringEnabled()
            // Leaving editing mode drops any points and path in progress, so a half-drawn stroke
            // does not come back when editing is turned on again.
            if (!freehandMode) {
                points.clear()
                currentPath = null
            }
            invalidate()
        }

        countPositioner.positioner.position(countPositioner.view, countPositioner.parent)
        countPositioner.view.apply {
            tapEnabled = isClusteringEnabled()
            // GONE rather than INVISIBLE, so the hidden overlay takes no layout space either; a
            // change to clustersVisible shows only on the next refresh.
            visibility = if (clustersVisible) View.VISIBLE else View.GONE
            invalidate()
        }

        buttonPositioner.positioner.position(buttonPositioner.view, buttonPositioner.parent)
        buttonPositioner.view.apply {
            deleteEnabled = isClusteringEnabled()
            invalidate()
        }
    }

    internal fun updateColors(
        style: NativeBarcodeCountBasicOverlayStyle,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme
    ) {
        clusterPositioner.view.apply {
            // With the accessible scheme or dot style, the stroke uses the recognized brush fill
            // at alpha 77, or transparent when there is no brush. Otherwise it uses the fixed
            // FreehandDrawView stroke colour.
            strokePaint.color =
                if (colorScheme == NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE ||
                    style == NativeBarcodeCountBasicOverlayStyle.DOT
                ) {
                    this@ClusterLayerController.overlay.recognizedBrush?.fillColor?.let { colorWithAlpha(it, 77) } ?: Color.TRANSPARENT
                } else {
                    FreehandDrawView.strokeColor
                }
        }
    }

    override fun bindListeners() {
        clusterPositioner.attach(layerManager.topLayer)
        countPositioner.attach(layerManager.topLayer)
        countPositioner.view.onClusterClick = TapClusterAction(this)
        buttonPositioner.attach(layerManager.centerLayer)
        buttonPositioner.view.onClusterClick = DissolveClusterAction(this)
    }

    /**
     * DISABLED and AUTO never allow editing, while MANUAL and AUTO_WITH_MANUAL_CORRECTION allow it
     * while allowsManualCorrection is true; all three views read this on each refresh.
     */
    private fun isClusteringEnabled() = when (mode.clusteringMode) {
        ClusteringMode.DISABLED, ClusteringMode.AUTO -> false
        ClusteringMode.MANUAL, ClusteringMode.AUTO_WITH_MANUAL_CORRECTION -> allowsManualCorrection
    }
}
