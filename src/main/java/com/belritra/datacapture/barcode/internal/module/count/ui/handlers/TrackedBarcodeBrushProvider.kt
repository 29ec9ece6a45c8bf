/*
 * Asks the shared brushes for the brush of the given tracked barcode, passing the barcode through
 * so the brush is chosen on each call.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class TrackedBarcodeBrushProvider(
    private val provider: IndicatorBrushes,
) : (TrackedBarcode) -> Brush? {

    override fun invoke(barcode: TrackedBarcode): Brush? {
        return provider.brushes.brushForTrackedBarcode(barcode)
    }
}
