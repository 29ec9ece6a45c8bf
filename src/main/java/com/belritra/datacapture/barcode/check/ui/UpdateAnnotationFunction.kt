/*
 * Turns the overlay view into a three-argument function that refreshes where an annotation is
 * placed. It takes the annotation handle apart into its annotation model and its view, and reduces
 * the optional highlight to its location. It then hands the barcode location, the highlight
 * location and the view to the update method of whichever of three concrete annotation types the
 * model is.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckInfoAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckPopoverAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckStatusIconAnnotation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayView
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Reference to the overlay's updateAnnotation: passes the barcode location, the highlight location
 * and the annotation's view to the update of the matching annotation type.
 */
internal class UpdateAnnotationFunction(private val receiver: BarcodeCheckOverlayView) :
    Function3<Quadrilateral, BarcodeCheckAugmentation.Annotation, BarcodeCheckAugmentation.Highlight?, Unit> {

    override fun invoke(
        location: Quadrilateral,
        annotationHandle: BarcodeCheckAugmentation.Annotation,
        highlight: BarcodeCheckAugmentation.Highlight?
    ) {
        val barcodeCheckAnnotation = annotationHandle.annotation
        // A null highlight gives a null highlight location, which is forwarded unchanged to every
        // update call.
        val highlightLocation = highlight?.location
        val barcodeCheckView = annotationHandle.view

        // Smart casting lets each branch call that type's own update; an annotation of any other
        // type matches no branch, so invoke does nothing for it.
        when (barcodeCheckAnnotation) {
            is BarcodeCheckInfoAnnotation -> {
                barcodeCheckAnnotation.update(
                    location,
                    highlightLocation,
                    barcodeCheckView,
                )
            }
            is BarcodeCheckStatusIconAnnotation -> {
                barcodeCheckAnnotation.update(
                    location,
                    highlightLocation,
                    barcodeCheckView
                )
            }
            is BarcodeCheckPopoverAnnotation -> {
                barcodeCheckAnnotation.update(
                    location,
                    highlightLocation,
                    barcodeCheckView
                )
            }
        }
    }
}
