/*
 * Wraps the overlay's highlight-adding call in a two-argument function object, so code that
 * expects a plain function can add highlights to the overlay.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayView

internal class AddHighlightHandler(
    private val overlay: BarcodeCheckOverlayView
) : (TrackedBarcode, BarcodeCheckAugmentation.Highlight) -> Unit {
    /**
     * Delegates directly to the overlay with both arguments unchanged.
     */
    override fun invoke(
        trackedCode: TrackedBarcode,
        highlight: BarcodeCheckAugmentation.Highlight
    ) = overlay.addHighlight(trackedCode, highlight)
}
