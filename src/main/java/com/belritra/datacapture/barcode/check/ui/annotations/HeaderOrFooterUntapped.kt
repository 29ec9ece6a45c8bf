/*
 * Calls the annotation's header-or-footer handler with false, the counterpart of the tapped
 * callback.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class HeaderOrFooterUntapped(private val annotation: BarcodeCheckInfoAnnotation) :
    () -> Unit {

    override fun invoke() {
        annotation.headerOrFooterTapped(false)
    }
}
