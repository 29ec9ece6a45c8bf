/*
 * Maps a quadrilateral from frame coordinates to view coordinates by delegating to the view host.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.BarcodePickDataCaptureViewWrapper
import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.DataCaptureViewHost
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class PrimaryQuadrilateralMapper(private val viewHost: DataCaptureViewHost) :
    Function1<Quadrilateral, Quadrilateral> {

    override fun invoke(p1: Quadrilateral): Quadrilateral {
        // The cast is unchecked, so a different DataCaptureViewHost throws ClassCastException on
        // the first call, not at construction.
        return (viewHost as BarcodePickDataCaptureViewWrapper).mapFrameQuadrilateralToView(p1)
    }
}
