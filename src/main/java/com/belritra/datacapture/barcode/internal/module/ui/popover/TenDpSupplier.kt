/*
 * Supplies ten dp converted to pixels, used lazily for the popover button's side margins.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

@Suppress("MagicNumber")
internal object TenDpSupplier : () -> Int {
    override fun invoke(): Int {
        return 10.pxFromDp()
    }
}
