package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import com.belritra.datacapture.barcode.data.Barcode

/**
 * Asks the view for a code's highlight and annotation; each answer comes back through its ready
 * callback, which is not called when the view's provider gives none.
 */
class CallbackAugmentationProvider(
    val highlightProvider: (Barcode, HighlightReadyCallback) -> Unit,
    val annotationProvider: (Barcode, AnnotationReadyCallback) -> Unit,
)

class HighlightReadyCallback(
    private val update: (BarcodeCheckAugmentation.Highlight) -> Unit,
) : (BarcodeCheckAugmentation.Highlight) -> Unit {
    override fun invoke(highlight: BarcodeCheckAugmentation.Highlight) = update(highlight)
}

class AnnotationReadyCallback(
    private val update: (BarcodeCheckAugmentation.Annotation) -> Unit,
) : (BarcodeCheckAugmentation.Annotation) -> Unit {
    override fun invoke(annotation: BarcodeCheckAugmentation.Annotation) = update(annotation)
}
