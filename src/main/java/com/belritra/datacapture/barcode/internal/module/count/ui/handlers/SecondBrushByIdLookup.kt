/*
 * Like BrushByIdLookup, but it reads the unrecognized-brush map, keyed by the globalId of the
 * barcode fixed at construction; a missing id yields null.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class SecondBrushByIdLookup(
    private val provider: IndicatorBrushes,
    private val barcode: TrackedBarcode,
) : (TrackedBarcode) -> Brush? {

    override fun invoke(trackedBarcode: TrackedBarcode): Brush? {
        return provider.unrecognizedBrushes[barcode.globalId]
    }
}
