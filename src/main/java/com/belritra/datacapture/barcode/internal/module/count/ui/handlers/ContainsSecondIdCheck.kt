/*
 * Same test as ContainsFirstIdCheck, but against the unrecognized-brush map, keyed by the globalId
 * of the barcode fixed at construction.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal class ContainsSecondIdCheck(
    private val provider: IndicatorBrushes,
    private val barcode: TrackedBarcode,
) : (TrackedBarcode) -> Boolean {

    override fun invoke(trackedBarcode: TrackedBarcode): Boolean {
        return provider.unrecognizedBrushes.containsKey(barcode.globalId)
    }
}
