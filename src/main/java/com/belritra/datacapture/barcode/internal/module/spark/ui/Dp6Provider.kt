/*
 * Supplies pxFromDp(6f) as a Float, recomputed on every call, through the shared instance
 * singleton.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class Dp6Provider : Function0<Float> {
    override fun invoke(): Float = pxFromDp(6f)
    companion object {
        val instance = Dp6Provider()
    }
}
