package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.DataCaptureView

/** A cluster's location from frame to view coordinates; without a view it stays in frame coordinates. */
internal class ClusterMapper(private val dataCaptureView: DataCaptureView?) : (Quadrilateral) -> Quadrilateral {
    override fun invoke(quadrilateral: Quadrilateral): Quadrilateral =
        dataCaptureView?.mapFrameQuadrilateralToView(quadrilateral) ?: quadrilateral
}
