package com.belritra.datacapture.barcode.count.capture.list

class BarcodeCountCaptureListSession internal constructor(internal val _impl: () -> Any) {
    private val proxy by lazy(CaptureListSessionProxyFactory(this))

    val targetBarcodes: List<Pair<String, Int>>
        get() = proxy.targetBarcodes.map { it.data to it.quantity }
}
