/*
 * Builds overlay info for a tracked barcode by mapping its frame-space outline and center into
 * view coordinates and deriving a size scale from the mapped outline. With no DataCaptureView, the
 * raw frame coordinates pass through unchanged.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.graphics.RectF
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.getCenter
import com.belritra.datacapture.core.ui.DataCaptureView
import kotlin.math.min

internal class IndicatorInfoFactory(val dataCaptureView: DataCaptureView?) : BarcodeInfoProvider {
    private val viewBounds = RectF()

    override fun createInfo(barcode: TrackedBarcode): BarcodeOverlayInfo {
        val globalId = barcode.globalId
        val location = dataCaptureView?.mapFrameQuadrilateralToView(barcode.location)
            ?: barcode.location
        // The center is taken in frame coordinates first and mapped afterwards, rather than
        // computed from the mapped outline.
        val centerPosition = barcode.location.getCenter()
        val centerPositionAdjusted = dataCaptureView?.mapFramePointToView(centerPosition)
            ?: centerPosition
        val scale = computeScaleFactor(barcode.location)

        return BarcodeOverlayInfo(globalId, location, centerPositionAdjusted, scale)
    }

    /**
     * Divides the shorter side of the outline's bounding box by scaleDivisor and clamps the result
     * to 0.5 to 1; a shorter side of a quarter of scaleDivisor gives 0.25, which is raised to 0.5.
     * viewBounds is one shared instance, so calls must not overlap.
     */
    internal fun computeScaleFactor(location: Quadrilateral): Float {
        val loc = dataCaptureView?.mapFrameQuadrilateralToView(location) ?: location

        viewBounds.set(
            minOf(loc.topLeft.x, loc.topRight.x, loc.bottomRight.x, loc.bottomLeft.x),
            minOf(loc.topLeft.y, loc.topRight.y, loc.bottomRight.y, loc.bottomLeft.y),
            maxOf(loc.topLeft.x, loc.topRight.x, loc.bottomRight.x, loc.bottomLeft.x),
            maxOf(loc.topLeft.y, loc.topRight.y, loc.bottomRight.y, loc.bottomLeft.y)
        )

        return (min(viewBounds.width(), viewBounds.height()) / BarcodeInfoProvider.scaleDivisor)
            .coerceIn(0.5f, 1.0f)
    }
}
