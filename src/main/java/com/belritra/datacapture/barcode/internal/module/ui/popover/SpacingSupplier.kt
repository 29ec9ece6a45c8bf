package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Converts 6 dp to pixels on each call: a popover button's top and bottom padding.
 * No value is stated anywhere; 6 is the example in Popover.measureForOrientation's comments.
 */
@Suppress("MagicNumber")
internal object SpacingSupplier : () -> Float {
    override fun invoke(): Float {
        return 6f.pxFromDp()
    }
}
