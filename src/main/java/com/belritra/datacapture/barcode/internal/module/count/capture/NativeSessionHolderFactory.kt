/*
 * Each invocation reads session.session, calling its provider once, and wraps the result in a
 * NativeSessionHolder.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

internal class NativeSessionHolderFactory(
    private val session: InternalBarcodeCountSession
) : () -> NativeSessionHolder {
    override fun invoke(): NativeSessionHolder =
        NativeSessionHolder(session.session)
}
