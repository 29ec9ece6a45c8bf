/*
 * Supplies 9 dp converted to pixels, as a function object that can be passed to lazy.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object NineDpProvider : () -> Number {

    override fun invoke(): Number {
        return 9.pxFromDp()
    }
}
