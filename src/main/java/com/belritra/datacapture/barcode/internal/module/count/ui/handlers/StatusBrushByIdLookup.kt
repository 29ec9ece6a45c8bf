/*
 * The status fixed at construction chooses among the accepted, rejected and not-in-list brush
 * maps. The globalId of the barcode, also fixed at construction, is the key, so one instance
 * always answers for the same barcode and map.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus
import com.belritra.datacapture.core.ui.style.Brush

internal class StatusBrushByIdLookup(
    private val status: BarcodeStatus,
    private val provider: IndicatorBrushes,
    private val barcode: TrackedBarcode,
) : (TrackedBarcode) -> Brush? {

    override fun invoke(trackedBarcode: TrackedBarcode): Brush? {
        // A missing key gives null, and any status outside these three throws
        // IllegalStateException.
        return when (status) {
            BarcodeStatus.Accepted -> provider.acceptedBrushes[barcode.globalId]
            BarcodeStatus.Rejected -> provider.rejectedBrushes[barcode.globalId]
            BarcodeStatus.NotInList -> provider.notInListBrushes[barcode.globalId]
            else -> error("Unreachable $status")
        }
    }
}
