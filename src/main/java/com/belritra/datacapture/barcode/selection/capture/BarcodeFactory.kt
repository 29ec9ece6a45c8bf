package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal object BarcodeFactory {
    fun create(barcode: NativeBarcode): Barcode = Barcode(barcode)
}
