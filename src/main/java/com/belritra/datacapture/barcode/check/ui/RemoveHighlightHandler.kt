/*
 * Detaches a highlight's view from the overlay.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayView

internal class RemoveHighlightHandler(
    private val overlay: BarcodeCheckOverlayView
) : (BarcodeCheckAugmentation.Highlight) -> Unit {
    override fun invoke(highlight: BarcodeCheckAugmentation.Highlight) {
        val view = highlight.view
        // Clearing the click listener first drops the tap callback, so the removed view no longer
        // reacts to taps or keeps a reference to its listener.
        view.setOnClickListener(null)
        overlay.removeView(view)
    }
}
