/*
 * Tests whether the recognized-brush map of the given IndicatorBrushes has an entry keyed by the
 * globalId of the barcode fixed at construction.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal class ContainsFirstIdCheck(
    private val provider: IndicatorBrushes,
    private val barcode: TrackedBarcode,
) : (TrackedBarcode) -> Boolean {

    override fun invoke(trackedBarcode: TrackedBarcode): Boolean {
        return provider.recognizedBrushes.containsKey(barcode.globalId)
    }
}
