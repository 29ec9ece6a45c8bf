package com.belritra.datacapture.barcode.check.ui.highlight

import android.content.Context
import androidx.annotation.UiThread
import com.belritra.datacapture.barcode.data.Barcode

/**
 * As a fun interface, a Kotlin lambda can implement highlightForBarcode directly.
 */
fun interface BarcodeCheckHighlightProvider {

    /**
     * Callback for the highlight provider. Should be called with the highlight
     * to be used for the [barcode].
     */
    fun interface Callback {
        fun onData(highlight: BarcodeCheckHighlight?)
    }

    /**
     * Returns a [BarcodeCheckHighlight] for the supplied [barcode] asynchronously via the
     * [callback] callback, while [context] is the Android context of the caller.
     *
     * This method must be called on UI thread.
     */
    @UiThread
    fun highlightForBarcode(context: Context, barcode: Barcode, callback: Callback)

    /**
     * Empty companion so extension members can be declared on
     * BarcodeCheckHighlightProvider.Companion.
     */
    companion object
}
