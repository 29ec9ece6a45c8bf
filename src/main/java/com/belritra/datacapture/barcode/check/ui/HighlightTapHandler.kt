/*
 * Forwards a tap on a highlight, together with its tracked barcode, to the view as a function
 * object that the overlay code can call.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation

internal class HighlightTapHandler(
    private val view: BarcodeCheckView
) : (
    TrackedBarcode,
    BarcodeCheckAugmentation.Highlight
) -> Unit {
    override fun invoke(
        trackedCode: TrackedBarcode,
        highlight: BarcodeCheckAugmentation.Highlight
    ) {
        view.onHighlightTap(trackedCode, highlight)
    }
}
