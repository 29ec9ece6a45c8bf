/*
 * Bundles a typeface, a text size and an all-caps flag, and applies them to buttons or text views.
 * The WithCase variants take the caps setting from the caller and ignore upperCase.
 */
package ch.app

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.Button
import android.widget.TextView

data class DesignFont(
        val size: Int,
        val font: Typeface,
        val upperCase: Boolean
    ) {
        fun applyToButton(button: Button) {
            button.typeface = font
            // Size is read as sp, so a size of 16 follows the user's font scale rather than raw
            // pixels.
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            button.isAllCaps = upperCase
        }

        fun applyToButtonWithCase(button: Button, allCaps: Boolean) {
            button.typeface = font
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            button.isAllCaps = allCaps
        }

        fun applyToTextView(textView: TextView) {
            textView.typeface = font
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            textView.isAllCaps = upperCase
        }

        fun applyToTextViewWithCase(textView: TextView, allCaps: Boolean) {
            textView.typeface = font
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            textView.isAllCaps = allCaps
        }
    }
