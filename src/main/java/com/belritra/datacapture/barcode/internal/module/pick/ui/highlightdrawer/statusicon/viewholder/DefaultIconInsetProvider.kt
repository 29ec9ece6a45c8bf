/*
 * Returns a 4 dp inset, converted to pixels each time it is invoked.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultIconInsetProvider : () -> Int {
    override fun invoke(): Int = 4.pxFromDp()
}
