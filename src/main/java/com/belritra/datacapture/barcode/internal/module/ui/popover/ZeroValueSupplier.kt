/*
 * Supplies a constant zero as an Int provider.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

internal object ZeroValueSupplier : () -> Int {
    override fun invoke(): Int {
        return 0
    }
}
