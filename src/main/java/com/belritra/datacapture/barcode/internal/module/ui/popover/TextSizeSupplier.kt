package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Converts 72 dp to pixels on each call: the width of one popover button (Popover.addButton).
 * No value is stated anywhere; 72 is the example width in Popover.measureForOrientation's comments.
 */
@Suppress("MagicNumber")
internal object TextSizeSupplier : () -> Float {
    override fun invoke(): Float {
        return 72f.pxFromDp()
    }
}
