package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * Hosts the pick view's DataCaptureView and maps frame coordinates through it.
 */
internal class BarcodePickDataCaptureViewWrapper(val dataCaptureView: DataCaptureView) : DataCaptureViewHost {
    fun mapFrameQuadrilateralToView(quadrilateral: Quadrilateral): Quadrilateral =
        dataCaptureView.mapFrameQuadrilateralToView(quadrilateral)
}
