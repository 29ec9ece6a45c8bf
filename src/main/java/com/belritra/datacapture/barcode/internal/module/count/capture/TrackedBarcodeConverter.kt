/*
 * Each invocation passes the stored NativeTrackedBarcode to BarcodeNativeTypeFactory.convert and
 * returns the result as Any; nothing is cached between calls.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class TrackedBarcodeConverter(private val barcode: NativeTrackedBarcode) : () -> Any {
    override fun invoke(): Any = BarcodeNativeTypeFactory.convert(barcode)
}
