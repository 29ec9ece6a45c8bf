/*
 * Builds a 40 dp button with a count badge pinned to its top end corner. setCount hides the badge
 * for zero or negative counts and otherwise shows the number, capping anything over three digits
 * with a resource string formatted with 999. It picks the badge width and a negative start margin
 * from the digit count, so the badge overlaps the button's edge.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.pow

internal class ListButton(context: Context) :
    RelativeLayout(context, null, 0) {

    /**
     * Runs before indicatorView and badgeView exist, because property initializers and init blocks
     * execute in source order.
     */
    init {
        isClickable = true
        isFocusable = true
        contentDescription = BarcodeCountViewDefaults.listButtonContentDescription
    }

    private val indicatorView = View(context, null, 0).apply {
        setBackground(resources.getDrawable(R.drawable.sc_button_list_ripple, context.theme))
        layoutParams = LayoutParams(pxFromDp(40), pxFromDp(40)).apply {
            addRule(ALIGN_PARENT_TOP)
            addRule(CENTER_HORIZONTAL)
        }
        // A generated id is needed so that badgeView's RelativeLayout rules can refer to this
        // view.
        id = View.generateViewId()
    }

    internal val badgeView = TextView(context).apply {
        background = resources.getDrawable(R.drawable.sc_button_list_badge, context.theme)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        val padding = pxFromDp(1)
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(END_OF, indicatorView.id)
            addRule(ALIGN_TOP, indicatorView.id)
        }
        visibility = GONE
    }

    /**
     * Placed after both properties so that the views are initialized before they are added.
     */
    init {
        addView(indicatorView)
        addView(badgeView)
    }

    fun setCount(count: Int) {
        if (count <= 0) {
            badgeView.text = "0"
            badgeView.visibility = GONE
        } else {
            badgeView.visibility = VISIBLE
            val countString = count.toString()
            if (countString.length > 3) {
                // 10^3 - 1 = 999, the largest value that fits in three digits.
                val max = (10.0.pow(3.0)).toInt() - 1
                badgeView.text = resources.getString(
                    R.string.sc_button_list_badge_max, max
                )
            } else {
                badgeView.text = countString
            }
            // Sizes follow the full digit count, not the capped text: 7 gives a width of 18 dp and
            // an inset of -8 dp, 42 gives 20 dp and -10 dp, and 1500 gives 38 dp and -14 dp.
            val badgeInset = when (countString.length) {
                1 -> pxFromDp(-8)
                2 -> pxFromDp(-10)
                3 -> pxFromDp(-12)
                else -> pxFromDp(-14)
            }
            val badgeWidth = when (countString.length) {
                1 -> pxFromDp(18)
                2 -> pxFromDp(20)
                3 -> pxFromDp(27)
                else -> pxFromDp(38)
            }
            with(badgeView) {
                // The new params replace the old ones, so both position rules are added again
                // alongside the margin.
                layoutParams = LayoutParams(badgeWidth, LayoutParams.WRAP_CONTENT).apply {
                    marginStart = badgeInset
                    addRule(END_OF, indicatorView.id)
                    addRule(ALIGN_TOP, indicatorView.id)
                }
            }
        }
    }
}
