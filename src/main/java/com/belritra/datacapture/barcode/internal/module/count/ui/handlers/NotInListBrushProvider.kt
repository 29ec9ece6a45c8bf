/*
 * Fixed-brush counterpart of NotInListBarcodeBrushProvider: the status given at construction picks
 * one of three stored brushes, with no per-barcode input.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus
import com.belritra.datacapture.core.ui.style.Brush

internal class NotInListBrushProvider(
    private val status: BarcodeStatus,
    private val provider: IndicatorBrushes,
) : (Unit) -> Brush? {

    override fun invoke(unit: Unit): Brush? {
        // A status other than these three throws IllegalStateException through error().
        return when (status) {
            BarcodeStatus.Accepted -> provider.brushes.acceptedNotInListBrush
            BarcodeStatus.Rejected -> provider.brushes.rejectedNotInListBrush
            BarcodeStatus.NotInList -> provider.brushes.notInListBrush
            else -> error("Unreachable $status")
        }
    }
}
