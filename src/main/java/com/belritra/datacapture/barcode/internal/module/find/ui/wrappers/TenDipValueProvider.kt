/*
 * Supplies the result of pxFromDp(10) through a no-argument function typed as Any?.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object TenDipValueProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return pxFromDp(10)
    }
}
