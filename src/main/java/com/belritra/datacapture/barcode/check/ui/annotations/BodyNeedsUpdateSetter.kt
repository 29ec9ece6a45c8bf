/*
 * Each call sets the annotation's body-update flag to true; nothing here clears it.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class BodyNeedsUpdateSetter(private val annotation: BarcodeCheckInfoAnnotation) : () -> Unit {

    override fun invoke() {
        annotation.bodyNeedsUpdate = true
    }
}
