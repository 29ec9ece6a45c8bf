package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession

class BarcodeBatchSession internal constructor(private val impl: NativeBarcodeTrackingSession) {
    val trackedBarcodes: Map<Int, TrackedBarcode>
        get() = impl.trackedBarcodes.associate { it.identifier to TrackedBarcode(it) }
}
