/*
 * Builds a horizontal, ripple-backed button that shows a clear-screen icon followed by a bold
 * white label, taking its text and accessibility description from BarcodeCountViewDefaults.
 * Disabling it also fades the whole row to half opacity.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ClearHighlightsButton(context: Context) :
    LinearLayout(context, null, 0) {

    /**
     * Exposed so its text and styling can be changed after construction.
     */
    internal val clearLabel = TextView(context)

    init {
        orientation = HORIZONTAL
        setPadding(pxFromDp(12), pxFromDp(12), pxFromDp(12), pxFromDp(12))
        setBackground(resources.getDrawable(R.drawable.sc_button_clear_ripple, context.theme))
        contentDescription = BarcodeCountViewDefaults.clearHighlightsButtonContentDescription

        val icon = ImageView(context).apply {
            setImageResource(R.drawable.sc_ic_clear_screen)
            adjustViewBounds = true
        }
        // The 8 dp end margin separates the icon from the label; both are centered vertically so
        // that differing heights line up.
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = pxFromDp(8)
            gravity = Gravity.CENTER_VERTICAL
        })

        clearLabel.text = BarcodeCountViewDefaults.clearHighlightsButtonText
        clearLabel.setTextColor(Color.WHITE)
        clearLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Passing the existing typeface keeps its family and only adds bold.
        clearLabel.setTypeface(clearLabel.typeface, Typeface.BOLD)
        addView(clearLabel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        })
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Alpha is set on the layout, so the icon, the label and the background fade together.
        alpha = if (enabled) 1f else 0.5f
    }
}
