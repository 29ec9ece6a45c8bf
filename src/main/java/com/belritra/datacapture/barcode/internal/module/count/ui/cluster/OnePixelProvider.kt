/*
 * Returns 1 dp converted to pixels, as a Float.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object OnePixelProvider : () -> Float {

    override fun invoke(): Float = 1f.pxFromDp()
}
