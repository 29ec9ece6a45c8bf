/*
 * Wraps an info annotation as a no-argument function; each call reads the annotation's data
 * property at that moment.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class BarcodeCheckInfoDataFunction(

    private val annotation: BarcodeCheckInfoAnnotation

) : () -> BarcodeCheckInfoAnnotationDataHolder {

    override fun invoke(): BarcodeCheckInfoAnnotationDataHolder {
        return annotation.data
    }

}
