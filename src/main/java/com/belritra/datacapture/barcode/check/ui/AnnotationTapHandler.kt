/*
 * Routes a tap on an annotation to the view, packaged as a function object that takes the tracked
 * barcode and the tapped annotation.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation

internal class AnnotationTapHandler(
    private val view: BarcodeCheckView
) : (
        TrackedBarcode,
    BarcodeCheckAugmentation.Annotation
) -> Unit {
    override fun invoke(
        trackedCode: TrackedBarcode,
        annotation: BarcodeCheckAugmentation.Annotation
    ) = view.onAnnotationOrElementTap(trackedCode, annotation)
}
