package com.belritra.datacapture.barcode.check.ui.annotations

/**
 * Shared by all annotation types; the trigger is their only common member.
 */
interface BarcodeCheckAnnotation {

    /**
     * The trigger to use with this annotation.
     *
     * @see [BarcodeCheckAnnotationTrigger]
     */
    var annotationTrigger: BarcodeCheckAnnotationTrigger
}
