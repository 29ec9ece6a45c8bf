/*
 * Popover dimensions for left or right placement and for top or bottom placement.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.util.Size

internal class PopoverSizes(
    val horizontalSize: Size,
    val vertical: Size,
)
