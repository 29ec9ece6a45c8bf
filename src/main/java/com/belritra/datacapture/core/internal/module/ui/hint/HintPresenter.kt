/*
 * Places a hint TextView in a relative-layout parent, styles it from a NativeHintStyle and shows
 * it with spring animations of alpha and vertical position. The view is inflated and added to the
 * parent on first access. Its hidden offset and the parent height are cached the first time they
 * are read, so they keep the sizes measured at that moment. applyStyle sets the top margin and the
 * animated flag, and showHint later reads both to choose the slide target and whether to animate.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.module.ui.NativeHintAlignment
import com.belritra.datacapture.core.internal.module.ui.NativeHintCornerStyle
import com.belritra.datacapture.core.internal.module.ui.NativeHintFont
import com.belritra.datacapture.core.internal.module.ui.NativeHintHeight
import com.belritra.datacapture.core.internal.module.ui.NativeHintIcon
import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle
import com.belritra.datacapture.core.internal.module.ui.NativeHintWidth
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.animation.DynamicAnimation
import com.belritra.datacapture.core.ui.animation.SpringAnimation
import com.belritra.datacapture.core.ui.animation.SpringForce
import kotlin.math.roundToInt

internal class HintPresenter(parent: ViewGroup) : HintHolder {

    /**
     * Inflating without attaching gives the view layout params from the parent; the lazy block
     * then adds it to the parent exactly once, on first use.
     */
    override val textView: TextView by lazy {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.sc_hint_view, parent, false)
        val inflatedTextView = view as TextView
        parent.addView(inflatedTextView)
        inflatedTextView
    }
    /**
     * This is the negated height at first read, which places the view just above the parent's top
     * edge; for a 120 px view it is -120. If it is read before layout, the height is 0 and so is
     * the offset.
     */
    override val hiddenOffset by lazy { -textView.height.toFloat() }
    /**
     * This is cached once, so any later resize of the parent does not change the margins that
     * applyStyle computes.
     */
    private val parentHeight by lazy { (textView.parent as ViewGroup).height }
    override var animatedIntoView = true

    /**
     * A damping ratio of 1 makes both springs settle without overshoot, so alpha never passes 1
     * and the view never slides past its target.
     */
    override val alphaAnimation by lazy {
        SpringAnimation(textView, DynamicAnimation.ALPHA).apply {
            spring = SpringForce().apply {
                dampingRatio = 1f
                stiffness = 200f
            }
            setStartValue(0f)
        }
    }

    override val yAnimation by lazy {
        SpringAnimation(textView, DynamicAnimation.Y).apply {
            spring = SpringForce().apply {
                dampingRatio = 1f
                stiffness = 200f
            }
            setStartValue(hiddenOffset)
        }
    }

    override val handler by lazy { Handler(Looper.getMainLooper()) }

    private fun animateAlpha() {
        alphaAnimation.animateToFinalPosition(1f)
    }

    override fun showHint() {
        // When animated, the fade starts 200 ms after the slide, so the hint moves before it shows.
        if (animatedIntoView) handler.postDelayed({ animateAlpha() }, 200L) else animateAlpha()
        // The slide target is the top margin set by applyStyle, or 0 when the params carry no
        // margins.
        yAnimation.animateToFinalPosition(((textView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0).toFloat())

        // Without animation, both springs are skipped to their end so the hint appears in place at
        // once.
        if (!animatedIntoView) {
            alphaAnimation.skipToEnd()
            yAnimation.skipToEnd()
        }
    }

    override fun applyStyle(style: NativeHintStyle) {
        val alignment = style.anchor
        val offset = style.verticalOffsetRatio
        val widthStyle = style.hintWidth
        val heightStyle = style.hintHeight
        // NORMAL and FIT_TEXT both wrap the text; only WIDER fills the parent's width.
        val width = when (widthStyle) {
            NativeHintWidth.NORMAL -> ViewGroup.LayoutParams.WRAP_CONTENT
            NativeHintWidth.WIDER -> ViewGroup.LayoutParams.MATCH_PARENT
            NativeHintWidth.FIT_TEXT -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val height = when (heightStyle) {
            NativeHintHeight.NORMAL -> ViewGroup.LayoutParams.WRAP_CONTENT
            NativeHintHeight.TALLER -> 48.pxFromDp()
        }
        val layoutParams = RelativeLayout.LayoutParams(width, height).apply {
            leftMargin = 4.pxFromDp()
            rightMargin = 4.pxFromDp()
            // The offset ratio scales the parent height; with a parent of 1000 px and a ratio of
            // 0.1, this gives 100 px plus 16 dp.
            topMargin = (parentHeight * offset).roundToInt() + 16.pxFromDp()
            when (alignment) {
                Anchor.TOP_LEFT -> addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                Anchor.TOP_CENTER -> addRule(RelativeLayout.CENTER_HORIZONTAL)
                Anchor.TOP_RIGHT -> addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                // Center anchors add half the free vertical space. For a 1000 px parent, a 120 px
                // view and a ratio of 0, the margin becomes 16 dp plus 440 px.
                Anchor.CENTER_LEFT -> {
                    // textView.height is the last measured height, not the height just requested
                    // in these params.
                    topMargin += (parentHeight - textView.height) / 2
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
                Anchor.CENTER -> {
                    topMargin += (parentHeight - textView.height) / 2
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
                Anchor.CENTER_RIGHT -> {
                    topMargin += (parentHeight - textView.height) / 2
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                // Bottom anchors overwrite the margin, so the offset ratio and the 16 dp are
                // ignored and the view's bottom edge meets the parent's bottom.
                Anchor.BOTTOM_LEFT -> {
                    topMargin = parentHeight - textView.height
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
                Anchor.BOTTOM_CENTER -> {
                    topMargin = parentHeight - textView.height
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
                Anchor.BOTTOM_RIGHT -> {
                    topMargin = parentHeight - textView.height
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
            }
        }
        textView.layoutParams = layoutParams

        textView.setCompoundDrawablesWithIntrinsicBounds(
            when (style.hintIcon) {
                // NONE and RESOURCE both pass 0, which sets no start drawable.
                NativeHintIcon.NONE -> 0
                NativeHintIcon.CHECK -> R.drawable.sc_ic_hint_check
                NativeHintIcon.EXCLAMATION_MARK -> R.drawable.sc_ic_hint_exclamation_mark
                NativeHintIcon.RESOURCE -> 0
            },
            0,
            0,
            0,
        )
        textView.compoundDrawablePadding = 8.pxFromDp()

        val (textSizeValue, typeface) = when (style.font) {
            // A null font is treated like BOLD.
            NativeHintFont.BOLD, null ->
                17f to Typeface.DEFAULT_BOLD
            NativeHintFont.REGULAR ->
                14f to Typeface.DEFAULT
        }
        // Sizing in dip rather than sp keeps the text size independent of the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeValue)
        textView.setTypeface(typeface)
        // The colour components are 0 to 1 floats, scaled to 0 to 255 and truncated, so 0.5
        // becomes 127.
        textView.setTextColor(style.textColor.run { Color.argb((255f * a).toInt(), (255f * r).toInt(), (255f * g).toInt(), (255f * b).toInt()) })
        textView.gravity = when (style.textAlignment) {
            NativeHintAlignment.START -> Gravity.START or Gravity.CENTER_VERTICAL
            NativeHintAlignment.CENTER -> Gravity.CENTER
            NativeHintAlignment.END -> Gravity.END or Gravity.CENTER_VERTICAL
        }
        val backgroundTintColorAlpha = style.backgroundColor.a
        val backgroundTintColorRed = style.backgroundColor.r
        val backgroundTintColorGreen = style.backgroundColor.g
        val backgroundTintColorBlue = style.backgroundColor.b
        // The tint changes the background drawable in place; the same drawable is cast to
        // GradientDrawable below, so the hint layout must provide one.
        textView.background.setTint(Color.argb((255f * backgroundTintColorAlpha).toInt(), (255f * backgroundTintColorRed).toInt(), (255f * backgroundTintColorGreen).toInt(), (255f * backgroundTintColorBlue).toInt()))
        // This only takes effect on the next showHint call.
        animatedIntoView = style.isAnimatedIntoView

        (textView.background as GradientDrawable).cornerRadius = when (style.hintCornerStyle) {
            // The radius is in pixels and is not converted from dp.
            NativeHintCornerStyle.ROUNDED -> 10f
            NativeHintCornerStyle.SQUARE -> 0f
        }

        textView.maxLines = style.maxLines
        // Text longer than maxLines is cut at the end with an ellipsis.
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
