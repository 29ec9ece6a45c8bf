/*
 * Chooses a per-barcode brush by the status fixed at construction. Accepted, rejected and
 * not-in-list barcodes each map to their own brush method on the shared brushes, and the barcode
 * is passed on so the brush is chosen per call.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus
import com.belritra.datacapture.core.ui.style.Brush

internal class NotInListBarcodeBrushProvider(
    private val status: BarcodeStatus,
    private val provider: IndicatorBrushes,
) : (TrackedBarcode) -> Brush? {

    override fun invoke(barcode: TrackedBarcode): Brush? {
        // Any other status throws IllegalStateException with the status in its message.
        return when (status) {
            BarcodeStatus.Accepted -> provider.brushes.brushForAcceptedBarcodeNotInList(barcode)
            BarcodeStatus.Rejected -> provider.brushes.brushForRejectedBarcodeNotInList(
                barcode
            )
            BarcodeStatus.NotInList -> provider.brushes.brushForTrackedBarcodeNotInList(
                barcode
            )
            else -> error("Unreachable $status")
        }
    }
}
