package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureListSession

internal class BarcodeCountCaptureListSessionProxyAdapter(private val impl: NativeBarcodeCountCaptureListSession) {
    fun _impl(): NativeBarcodeCountCaptureListSession = impl

    val targetBarcodes: List<TargetBarcodeProxy>
        get() = impl.targetBarcodes.map { TargetBarcodeProxyAdapter(it) }

    val correctBarcodes: List<TrackedBarcode>
        get() = impl.correctBarcodes.map(::TrackedBarcode)

    val acceptedBarcodes: List<TrackedBarcode>
        get() = impl.acceptedBarcodes.map(::TrackedBarcode)

    val rejectedBarcodes: List<TrackedBarcode>
        get() = impl.rejectedBarcodes.map(::TrackedBarcode)
}
