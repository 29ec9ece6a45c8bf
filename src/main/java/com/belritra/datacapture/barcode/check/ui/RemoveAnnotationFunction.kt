/*
 * Wraps the overlay view's annotation removal as a two-argument function value that takes an
 * annotation and its optional highlight.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayView

internal class RemoveAnnotationFunction(
    private val receiver: BarcodeCheckOverlayView
) : Function2<BarcodeCheckAugmentation.Annotation, BarcodeCheckAugmentation.Highlight?, Unit> {

    override fun invoke(
        annotation: BarcodeCheckAugmentation.Annotation,
        highlight: BarcodeCheckAugmentation.Highlight?
    ) {
        // Passes the highlight on as given, null included, without checking it here.
        receiver.removeAnnotation(annotation, highlight)
    }
}
