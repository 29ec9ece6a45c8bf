/*
 * Runs the annotation's tap callback, read at call time, or does nothing if it is null.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class AnnotationTapNotifier(private val annotation: BarcodeCheckInfoAnnotation) :
    () -> Unit {

    override fun invoke() {
        annotation.onAnnotationOrElementTap?.invoke()
    }
}
