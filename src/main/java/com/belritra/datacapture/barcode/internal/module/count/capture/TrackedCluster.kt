package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

/**
 * A cluster the engine reports, with the tracked and the still unscanned barcodes of the session it came from.
 * Its barcodes are those tracked ones the cluster names (by global id).
 */
internal class TrackedCluster(
    val nativeCluster: NativeCluster,
    val trackedBarcodes: Collection<NativeTrackedBarcode>,
    val unscannedBarcodes: List<NativeTrackedBarcode>,
) {
    val barcodes: List<TrackedBarcode>
        get() = nativeCluster.barcodes.map { it.asBarcodeRecord().globalId }.let { ids ->
            trackedBarcodes.filter { it.globalId in ids }.map(::TrackedBarcode)
        }
}
