/*
 * Turns a BarcodeCheckInternal into a no-argument function that calls its create() on each
 * invocation and returns that result.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.module.check.capture.BarcodeCheckInternal

/** @nodoc
 */
internal class BarcodeCheckInternalGetter(private val barcodeCheckInternal: BarcodeCheckInternal) : () -> Any? {
    override fun invoke(): Any {
        return barcodeCheckInternal.create()
    }
}
