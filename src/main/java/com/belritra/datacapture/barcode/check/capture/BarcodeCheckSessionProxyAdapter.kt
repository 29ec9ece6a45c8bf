package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession

/**
 * Reads the engine's session as the SDK's types.
 */
class BarcodeCheckSessionProxyAdapter(private val session: NativeBarcodeCheckSession) {
    val addedTrackedBarcodes: List<TrackedBarcode>
        get() = session.addedTrackedBarcodes.map { TrackedBarcode(it) }

    val removedTrackedBarcodes: List<Int>
        get() = session.removedTrackedBarcodes

    val trackedBarcodes: Map<Int, TrackedBarcode>
        get() = session.trackedBarcodes.mapValues { TrackedBarcode(it.value) }
}
