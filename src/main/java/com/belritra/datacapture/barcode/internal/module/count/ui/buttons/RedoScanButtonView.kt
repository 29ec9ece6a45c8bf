/*
 * Builds the redo-scan button the same way as the next button: a 40 dp ripple icon on top and a
 * white 12 sp caption below, both centred, with text and description from
 * BarcodeCountViewDefaults.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.buttons

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class RedoScanButtonView(context: Context) : RelativeLayout(context, null, 0) {

    /**
     * Internal rather than private, so code elsewhere in the module can reach the caption.
     */
    internal val label = TextView(context)

    init {
        val imageView = View(context, null, 0).apply {
            background =
                resources.getDrawable(R.drawable.sc_button_redo_scan_ripple, context.theme)
            layoutParams = LayoutParams(40.pxFromDp(), 40.pxFromDp()).apply {
                addRule(ALIGN_PARENT_TOP)
                addRule(CENTER_HORIZONTAL)
            }
        }

        label.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.WHITE)
            maxWidth = 40.pxFromDp()
            gravity = Gravity.CENTER
            // Unlike the next button, the caption may wrap to two lines within the 40 dp width
            // before its end is ellipsized.
            maxLines = 2
            hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            ellipsize = TextUtils.TruncateAt.END
            text = BarcodeCountViewDefaults.redoScanButtonText
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(ALIGN_PARENT_BOTTOM)
                addRule(CENTER_HORIZONTAL)
            }
        }

        // Clicks and focus land on the container, and the content description lets screen readers
        // announce the whole button as one element.
        isClickable = true
        isFocusable = true
        contentDescription = BarcodeCountViewDefaults.redoScanButtonContentDescription

        addView(imageView)
        addView(label)
    }
}
