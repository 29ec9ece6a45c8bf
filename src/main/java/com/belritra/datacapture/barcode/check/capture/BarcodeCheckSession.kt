package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

/**
 * The codes a check mode follows after a frame. [nativeSession] yields the engine's session; it is
 * read once, when a member is first used.
 */
class BarcodeCheckSession internal constructor(internal val nativeSession: () -> Any?) {
    private val proxyAdapter by lazy(SessionProxyFactory(this))

    private val adapter: BarcodeCheckSessionProxyAdapter
        get() = proxyAdapter as BarcodeCheckSessionProxyAdapter

    val addedTrackedBarcodes: List<TrackedBarcode>
        get() = adapter.addedTrackedBarcodes

    val removedTrackedBarcodes: List<Int>
        get() = adapter.removedTrackedBarcodes

    val trackedBarcodes: Map<Int, TrackedBarcode>
        get() = adapter.trackedBarcodes
}
