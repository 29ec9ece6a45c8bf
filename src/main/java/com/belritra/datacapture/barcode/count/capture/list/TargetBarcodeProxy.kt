package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeTargetBarcode

internal interface TargetBarcodeProxy {
    val data: String
    val quantity: Int

    fun _impl(): NativeTargetBarcode
}
