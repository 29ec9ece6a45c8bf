/*
 * Gives 8dp in pixels, which the header/footer view uses as its icon-to-text gap. The shared
 * instance is passed to lazy.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class MarginSizeProvider : () -> Int {
    override operator fun invoke(): Int {
        return 8.pxFromDp()
    }

    companion object {
        val instance = MarginSizeProvider()
    }
}
