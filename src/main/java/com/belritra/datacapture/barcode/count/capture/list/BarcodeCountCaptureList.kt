package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureList

class BarcodeCountCaptureList internal constructor(private val impl: NativeBarcodeCountCaptureList) {
    fun _impl(): NativeBarcodeCountCaptureList = impl

    internal fun _session(): BarcodeCountCaptureListSession =
        BarcodeCountCaptureListSession(CaptureListSessionSupplier(impl))
}
