package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

class BarcodeCountCaptureListSession internal constructor(internal val _impl: () -> Any) {
    private val proxy by lazy(CaptureListSessionProxyFactory(this))

    val targetBarcodes: List<Pair<String, Int>>
        get() = proxy.targetBarcodes.map { it.data to it.quantity }

    /** The scanned barcodes on the list, and those off it the user accepted or rejected. */
    val correctBarcodes: List<TrackedBarcode>
        get() = proxy.correctBarcodes

    val acceptedBarcodes: List<TrackedBarcode>
        get() = proxy.acceptedBarcodes

    val rejectedBarcodes: List<TrackedBarcode>
        get() = proxy.rejectedBarcodes
}
