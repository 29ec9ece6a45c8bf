/*
 * Each call sets the annotation's footer-update flag to true; nothing here clears it.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class FooterNeedsUpdateSetter(private val annotation: BarcodeCheckInfoAnnotation) : () -> Unit {

    override fun invoke() {
        annotation.footerNeedsUpdate = true
    }
}
