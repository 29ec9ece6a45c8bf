/*
 * Builds the tappable pill of a status icon: a fixed-size icon with equal margins, followed by a
 * single-line bold label. It sits on a background with elevation and a ripple, and its content
 * description includes the barcode data. The label starts at zero width, and toggleExpanded
 * animates that width through a ValueAnimator whose frames go through applyAnimatedWidth.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.extensions.addRippleForeground

internal class StatusIconContainer(
    context: Context,
    barcode: Barcode
) : LinearLayout(context) {

    val textView = TextView(context)
    val iconView = ImageView(context)

    /**
     * Starts true while the label is at zero width; a toggle in this state widens the label and
     * sets the flag to false.
     */
    var expanded = true
        private set

    init {
        id = R.id.sc_check_status_icon_text_container
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        elevation = StatusIconDimens.elevation.value.toFloat()
        contentDescription = resources.getString(
            R.string.sc_barcode_check_annotation_status_icon_content_description,
            barcode.data
        )
        setBackgroundResource(R.drawable.sc_barcode_check_status_icon_view_background)
        iconView.id = R.id.sc_check_status_icon_image
        val layoutParams = LayoutParams(
            StatusIconDimens.iconSize.value.toInt(),
            StatusIconDimens.iconSize.value.toInt(),
        )
        layoutParams.topMargin = StatusIconDimens.iconMargin.value.toInt()
        layoutParams.bottomMargin = StatusIconDimens.iconMargin.value.toInt()
        layoutParams.marginEnd = StatusIconDimens.iconMargin.value.toInt()
        layoutParams.marginStart = StatusIconDimens.iconMargin.value.toInt()
        addView(
            iconView,
            layoutParams
        )
        textView.id = R.id.sc_check_status_icon_text
        textView.textSize = 15.0f
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setHorizontallyScrolling(true)
        textView.maxLines = 1
        // Zero width keeps the label hidden until the first toggle, and one line with horizontal
        // scrolling stops it from wrapping as it widens.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        addRippleForeground()
    }

    // Animates the text width between collapsed (0) and its measured width.
    fun toggleExpanded() {
        // Null or empty text leaves both the width and the flag untouched.
        val text = textView.text ?: return
        if (text.isEmpty()) return
        // A zero spec means UNSPECIFIED with size 0, so this measures the label at its natural
        // width.
        textView.measure(0, 0)
        // Starting from the current width lets a toggle made during a running animation continue
        // from where the label is.
        val initialWidth = textView.layoutParams.width
        // e.g. a measured width of 80 and padding of 8 give a target of 88.
        val targetWidth =
            if (expanded) textView.measuredWidth + StatusIconDimens.textPadding.value.toInt() else 0

        expanded = !expanded
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(initialWidth, targetWidth).apply {
            duration = expandAnimationInMillis
            addUpdateListener { valueAnimator: ValueAnimator ->
                applyAnimatedWidth(
                    this@StatusIconContainer,
                    valueAnimator
                )
            }
            interpolator = AccelerateDecelerateInterpolator()
        }
        valueAnimator.start()
    }

    companion object {

        private const val expandAnimationInMillis = 250L

        private fun applyAnimatedWidth(
            statusIconView: StatusIconContainer,
            valueAnimator: ValueAnimator
        ) {
            val layoutParams = statusIconView.textView.layoutParams
            // The value is an Int because the animator was built with ofInt, and requestLayout
            // makes the new width take effect.
            layoutParams.width = valueAnimator.animatedValue as Int
            statusIconView.textView.requestLayout()
        }
    }
}
