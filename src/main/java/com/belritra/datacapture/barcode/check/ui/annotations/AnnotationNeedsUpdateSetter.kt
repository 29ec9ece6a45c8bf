/*
 * Each call sets the annotation's needs-update flag to true; nothing here clears it.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class AnnotationNeedsUpdateSetter(private val annotation: BarcodeCheckInfoAnnotation) : () -> Unit {

    override fun invoke() {
        annotation.annotationNeedsUpdate = true
    }
}
