/*
 * Companion test to StatusBrushByIdLookup: the same status picks the same map, and the result says
 * whether that map has an entry for the globalId of the constructor's barcode.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus

internal class StatusContainsIdCheck(
    private val status: BarcodeStatus,
    private val provider: IndicatorBrushes,
    private val barcode: TrackedBarcode,
) : (TrackedBarcode) -> Boolean {

    override fun invoke(trackedBarcode: TrackedBarcode): Boolean {
        // For example, status Rejected checks only rejectedBrushes; a status outside the three
        // cases throws IllegalStateException.
        return when (status) {
            BarcodeStatus.Accepted -> provider.acceptedBrushes.containsKey(barcode.globalId)
            BarcodeStatus.Rejected -> provider.rejectedBrushes.containsKey(barcode.globalId)
            BarcodeStatus.NotInList -> provider.notInListBrushes.containsKey(barcode.globalId)
            else -> error("Unreachable $status")
        }
    }
}
