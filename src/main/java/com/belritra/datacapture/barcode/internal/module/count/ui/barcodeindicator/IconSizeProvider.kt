/*
 * Returns 32 dp in pixels, converting again through pxFromDp on every call.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object IconSizeProvider : () -> Float {
    override fun invoke(): Float = 32f.pxFromDp()
}
