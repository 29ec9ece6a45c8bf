/*
 * Exposes the annotation's tapped handler as a plain no-argument function value.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class AnnotationTappedFunction(private val annotation: BarcodeCheckInfoAnnotation) :
    () -> Unit {

    override fun invoke() {
        annotation.annotationTapped()
    }
}
