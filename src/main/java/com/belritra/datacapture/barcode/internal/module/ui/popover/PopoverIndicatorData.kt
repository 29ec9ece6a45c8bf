package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Where the indicator a popover points at stands (its centre) and half its size, in pixels.
 */
internal data class PopoverIndicatorData(
    val x: Int,
    val y: Int,
    val horizontalSizeHalfWidth: Int,
    val horizontalSizeHalfHeight: Int
) {
    companion object {
        /** Space between the indicator and the popover. */
        val marginLazy: Lazy<Int> = lazy { 8.pxFromDp() }
    }
}
