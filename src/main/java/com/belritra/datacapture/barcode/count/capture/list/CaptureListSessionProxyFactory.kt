/*
 * Wraps the session's native implementation in a new proxy adapter on every call. The cast throws
 * if _impl yields something other than a native capture list session.
 */
package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureListSession

internal class CaptureListSessionProxyFactory(val session: BarcodeCountCaptureListSession) :
    () -> BarcodeCountCaptureListSessionProxyAdapter {
    override fun invoke(): BarcodeCountCaptureListSessionProxyAdapter =
        BarcodeCountCaptureListSessionProxyAdapter(session._impl.invoke() as NativeBarcodeCountCaptureListSession)
}
