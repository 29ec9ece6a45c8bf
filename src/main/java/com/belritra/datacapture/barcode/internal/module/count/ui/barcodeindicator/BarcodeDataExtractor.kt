/*
 * Function object that returns a barcode's text as its utf8String.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal object BarcodeDataExtractor : (NativeBarcode) -> String {
    override fun invoke(nativeBarcode: NativeBarcode): String = nativeBarcode.utf8String
}
