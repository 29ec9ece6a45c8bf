/*
 * Adapts the overlay's annotation-adding call to a three-argument function type, so callers can
 * pass it around as a plain lambda.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayView

internal class AddAnnotationHandler(
    private val overlay: BarcodeCheckOverlayView
) : (
        TrackedBarcode,
    BarcodeCheckAugmentation.Annotation,
    BarcodeCheckAugmentation.Highlight?
) -> Unit {
    /**
     * Forwards all three arguments to the overlay unchanged, including a null highlight, which is
     * passed through as is.
     */
    override fun invoke(
        trackedCode: TrackedBarcode,
        annotation: BarcodeCheckAugmentation.Annotation,
        highlight: BarcodeCheckAugmentation.Highlight?
    ) = overlay.addAnnotation(trackedCode, annotation, highlight)
}
