/*
 * Wraps one controller call as a no-argument function; the call applies a highlight, which may be
 * null, to an annotation.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

class ApplyAnnotationHighlight(
    private val controller: BarcodeCheckOverlayController,
    private val annotation: BarcodeCheckAugmentation.Annotation,
    private val highlight: BarcodeCheckAugmentation.Highlight?,
) : () -> Unit {
    override fun invoke() {
        controller.applyAnnotationHighlight(annotation, highlight)
    }
}
