/*
 * Each invocation calls _session() on the wrapped BarcodeCount and returns its result as Any.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class BarcodeCountSessionSupplier(private val count: BarcodeCount) : () -> Any {
    override fun invoke(): Any = count._session()
}
