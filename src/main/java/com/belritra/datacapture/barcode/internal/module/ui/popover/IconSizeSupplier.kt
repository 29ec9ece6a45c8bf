package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Converts 24 dp to pixels on each call: the side of a popover button's icon.
 * No value is stated anywhere; 24 is the example in Popover.measureForOrientation's comments.
 */
@Suppress("MagicNumber")
internal object IconSizeSupplier : () -> Int {
    override fun invoke(): Int {
        return 24.pxFromDp()
    }
}
