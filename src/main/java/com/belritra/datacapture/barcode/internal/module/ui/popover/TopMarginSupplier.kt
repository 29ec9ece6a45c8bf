package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Converts 8 dp to pixels on each call: the gap between a popover button's icon and its title.
 * No value is stated anywhere; 8 is the example in Popover.measureForOrientation's comments.
 */
@Suppress("MagicNumber")
internal object TopMarginSupplier : () -> Int {
    override fun invoke(): Int {
        return 8.pxFromDp()
    }
}
