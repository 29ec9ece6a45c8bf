/*
 * Supplies twelve dp converted to pixels each time it is invoked.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object TwelveDpSupplier : () -> Int {
    override fun invoke(): Int {
        return 12.pxFromDp()
    }
}
