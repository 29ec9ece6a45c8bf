package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession

internal class InternalBarcodeCountSession(val session: NativeBarcodeCountSession) {
    private val holder by lazy(NativeSessionHolderFactory(this))

    fun _impl(): NativeBarcodeCountSession = holder.session
}
