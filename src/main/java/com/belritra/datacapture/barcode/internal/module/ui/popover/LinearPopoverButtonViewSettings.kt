package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Values that LinearPopoverButton.bind applies. textSize is in sp, and a null contentDescription
 * hides the button from accessibility. id is the key the popover keeps the button under.
 */
internal class LinearPopoverButtonViewSettings(
    val id: Int,
    val iconTint: Int,
    val icon: Drawable?,
    val title: String,
    val contentDescription: String?,
    val textSize: Float = 10f,
    val textColor: Int = DEFAULT_TEXT_COLOR_LAZY.value,
    val typeface: Typeface = DEFAULT_TYPEFACE,
    val backgroundColor: Int? = null,
    val enabled: Boolean = true,
    val clickable: Boolean = true
) {

    companion object {
        /**
         * The colour is parsed on first access, not when the class loads.
         */
        val DEFAULT_TEXT_COLOR_LAZY = lazy(DefaultTextColorSupplier)
        val DEFAULT_TYPEFACE: Typeface = Typeface.DEFAULT
    }
}
