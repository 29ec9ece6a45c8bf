/*
 * Forwards a highlight request for a barcode to the view, which answers through the completion
 * callback; that callback may receive null.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlight
import com.belritra.datacapture.barcode.data.Barcode

internal class RequestHighlightHandler(
    private val view: BarcodeCheckView
) : (Barcode, (BarcodeCheckHighlight?) -> Unit) -> Unit {
    override fun invoke(
        barcode: Barcode,
        completion: (BarcodeCheckHighlight?) -> Unit
    ) = view.requestHighlight(barcode, completion)
}
