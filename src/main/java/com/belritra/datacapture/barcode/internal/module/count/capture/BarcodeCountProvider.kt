/*
 * Function object that returns the wrapped BarcodeCount reference, typed as Any.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class BarcodeCountProvider(private val count: BarcodeCount) : () -> Any {
    override fun invoke(): Any = count
}
