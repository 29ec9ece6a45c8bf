/*
 * Gives the icon size, 20dp in pixels. The shared instance is passed to lazy as an initializer.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class IconSizeProvider : () -> Int {
    override operator fun invoke(): Int {
        return 20.pxFromDp()
    }

    companion object {
        val instance = IconSizeProvider()
    }
}
