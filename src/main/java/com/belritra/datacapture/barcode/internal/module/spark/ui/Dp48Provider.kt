/*
 * Supplies pxFromDp(48) as an Int, recomputed on every call, through the shared instance
 * singleton.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class Dp48Provider : Function0<Int> {
    override fun invoke(): Int = pxFromDp(48)
    companion object {
        val instance = Dp48Provider()
    }
}
