/*
 * Builds a clickable exit button as a relative layout. A 40 dp ripple square is pinned to the top
 * center and a single-line white label to the bottom center. The label is never wider than the
 * ripple and is cut off with an ellipsis; ExitButtonController hides it and sets the ripple
 * drawable's level after attaching.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Exit button relative layout.
 *
 * Holds a ripple view on top and a label view below it.
 */
class ExitButtonLayout(context: Context) : RelativeLayout(context, null, 0) {

    val rippleView = View(context, null, 0).apply {
        background = resources.getDrawable(R.drawable.sc_button_exit_ripple, context.theme)
        // 40 dp is converted to pixels for the current screen density.
        val layoutParams = LayoutParams(40.pxFromDp(), 40.pxFromDp()).apply {
            addRule(ALIGN_PARENT_TOP)
            addRule(CENTER_HORIZONTAL)
        }
        setLayoutParams(layoutParams)
    }

    val labelView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.WHITE)

        gravity = Gravity.CENTER

        // Capping the width at the ripple's 40 dp makes long text end in an ellipsis instead of
        // widening the button. Turning hyphenation off keeps the single line unbroken.
        maxWidth = 40.pxFromDp()
        maxLines = 1
        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
        ellipsize = TextUtils.TruncateAt.END

        text = BarcodeCountViewDefaults.exitButtonText

        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(CENTER_HORIZONTAL)
        }
        setLayoutParams(layoutParams)
    }

    init {
        // The layout itself takes clicks and focus, so its content description names the whole
        // button.
        isClickable = true
        isFocusable = true

        contentDescription = context.getString(R.string.sc_button_exit_contentDescription)

        addView(rippleView)
        addView(labelView)
    }
}
