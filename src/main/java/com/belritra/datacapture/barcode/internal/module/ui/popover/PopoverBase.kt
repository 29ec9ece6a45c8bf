package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.util.Size

/**
 * A popover as its hosts use it: the whole-popover click action, the orientation, per-button
 * visibility and its size per orientation.
 */
internal interface PopoverBase {
    var onClick: () -> Unit

    var popoverOrientation: PopoverOrientation

    /**
     * Shows or hides the button added under [buttonKey]; false when it was already in that state.
     */
    fun setButtonVisibility(buttonKey: Int, isVisible: Boolean): Boolean

    fun measureForOrientation(orientation: PopoverOrientation): Size
}
