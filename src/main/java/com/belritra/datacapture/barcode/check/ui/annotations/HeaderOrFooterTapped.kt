/*
 * Reports a header or footer tap to the annotation by passing true.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class HeaderOrFooterTapped(private val annotation: BarcodeCheckInfoAnnotation) : () -> Unit {

    override fun invoke() {
        annotation.headerOrFooterTapped(true)
    }
}
