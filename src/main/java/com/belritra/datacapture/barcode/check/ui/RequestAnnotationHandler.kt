/*
 * Forwards an annotation request for a barcode to the view, which answers through the completion
 * callback; that callback may receive null.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotation
import com.belritra.datacapture.barcode.data.Barcode

internal class RequestAnnotationHandler(
    private val view: BarcodeCheckView
) : (Barcode, (BarcodeCheckAnnotation?) -> Unit) -> Unit {
    override fun invoke(
        barcode: Barcode,
        completion: (BarcodeCheckAnnotation?) -> Unit
    ) = view.requestAnnotation(barcode, completion)
}
