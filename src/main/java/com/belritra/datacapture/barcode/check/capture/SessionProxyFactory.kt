/*
 * Each invoke reads the session's native object, casts it to NativeBarcodeCheckSession and wraps
 * it in a new BarcodeCheckSessionProxyAdapter.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession

class SessionProxyFactory(private val session: BarcodeCheckSession) : () -> Any? {
    override fun invoke(): Any? {
        return BarcodeCheckSessionProxyAdapter(
            session.nativeSession.invoke() as NativeBarcodeCheckSession
        )
    }
}
