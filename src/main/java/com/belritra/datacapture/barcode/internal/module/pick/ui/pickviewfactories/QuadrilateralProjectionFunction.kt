/*
 * Wraps one host so that frame-space quadrilaterals can be projected into view space through a
 * Function1. The super constructor fixes the bound receiver, arity 1, owner class, a name from
 * StringLookup and the method descriptor. invoke forwards to mapFrameQuadrilateralToView.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import app.guard.StringLookup
import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.BarcodePickDataCaptureViewWrapper
import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.DataCaptureViewHost
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuadrilateralProjectionFunction(host: DataCaptureViewHost) :
    FunctionReferenceImpl(1, host, BarcodePickDataCaptureViewWrapper::class.java, StringLookup.lookup(4024), "mapFrameQuadrilateralToView(Lcom/belritra/datacapture/core/common/geometry/Quadrilateral;)Lcom/belritra/datacapture/core/common/geometry/Quadrilateral;", 0), Function1<Quadrilateral, Any?> {
    /**
     * Nothing is cached: every quadrilateral is mapped afresh by the receiver, which must be a
     * BarcodePickDataCaptureViewWrapper for the cast to succeed.
     */
    override fun invoke(quadrilateral: Quadrilateral): Quadrilateral {
        return (receiver as BarcodePickDataCaptureViewWrapper).mapFrameQuadrilateralToView(
            quadrilateral
        )
    }
}
