/*
 * Each call sets the annotation's header-update flag to true; nothing here clears it.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class HeaderNeedsUpdateSetter(private val annotation: BarcodeCheckInfoAnnotation) : () -> Unit {

    override fun invoke() {
        annotation.headerNeedsUpdate = true
    }
}
