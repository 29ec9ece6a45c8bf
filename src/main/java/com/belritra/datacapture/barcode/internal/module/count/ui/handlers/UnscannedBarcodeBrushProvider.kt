/*
 * Passes the given tracked barcode to brushForUnscannedTrackedBarcode on the shared brushes and
 * returns its possibly null brush, chosen per barcode on each call.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class UnscannedBarcodeBrushProvider(
    private val provider: IndicatorBrushes,
) : (TrackedBarcode) -> Brush? {

    override fun invoke(barcode: TrackedBarcode): Brush? {
        return provider.brushes.brushForUnscannedTrackedBarcode(barcode)
    }
}
