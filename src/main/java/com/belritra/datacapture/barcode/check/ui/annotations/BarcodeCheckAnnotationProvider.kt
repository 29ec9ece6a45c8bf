/*
 * Lets a provider supply an annotation for a barcode: it is called on the UI thread and answers
 * through a callback instead of a return value, possibly with null.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import android.content.Context
import androidx.annotation.UiThread
import com.belritra.datacapture.barcode.data.Barcode

interface BarcodeCheckAnnotationProvider {

    @UiThread
    fun annotationForBarcode(
        context: Context,
        barcode: Barcode,
        callback: Callback,
    )

    interface Callback {

        /**
         * Delivers the [BarcodeCheckAnnotation] for the barcode, or null.
         */
        fun onData(annotation: BarcodeCheckAnnotation?)
    }
}
