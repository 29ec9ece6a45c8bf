/*
 * Builds a popover button as a vertical LinearLayout with an icon above a title of up to two
 * lines. Sizes come from lazily computed companion values. bind copies a
 * LinearPopoverButtonViewSettings onto the views and wires clicks to the ActionWrapper given at
 * construction. Enabling or disabling through bind also changes the button's alpha via the
 * setEnabled override.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.core.extensions.addRippleForeground

@SuppressLint("ViewConstructor")
internal class LinearPopoverButton(
    context: Context,
    onClick: ActionWrapper
) : LinearLayout(context) {

    /**
     * Each value is computed once, on first access, and shared by all buttons; TenDpSupplier gives
     * the horizontal margin in pixels.
     */
    companion object {
        internal val textSizeLazy = lazy(TextSizeSupplier)
        internal val iconSizeLazy = lazy(IconSizeSupplier)
        internal val topMarginLazy = lazy(TopMarginSupplier)
        internal val spacingLazy = lazy(SpacingSupplier)
        internal val horizontalMarginLazy = lazy(TenDpSupplier)
    }

    private val onClickAction = onClick
    private val iconView = ImageView(context)
    internal val titleView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        // Long titles wrap to two lines and end with an ellipsis.
        titleView.maxLines = 2
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.gravity = Gravity.CENTER_HORIZONTAL

        // The icon is a square of iconSizeLazy pixels, centred horizontally.
        LayoutParams(iconSizeLazy.value, iconSizeLazy.value).also {
            it.gravity = Gravity.CENTER_HORIZONTAL
        }.also {
            addView(iconView, it)
        }
        // The title spans the width minus ten dp on each side and sits topMarginLazy below the
        // icon.
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
            it.topMargin = topMarginLazy.value
            it.marginStart = horizontalMarginLazy.value
            it.marginEnd = horizontalMarginLazy.value
        }.also {
            addView(titleView, it)
        }
    }

    /**
     * Can be called again on the same view; each call replaces the text, icon, click listener and
     * foreground.
     */
    fun bind(buttonSettings: LinearPopoverButtonViewSettings) {
        with(titleView) {
            setTextColor(buttonSettings.textColor)
            typeface = buttonSettings.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonSettings.textSize)
        }
        iconView.setImageDrawable(buttonSettings.icon)
        iconView.setColorFilter(buttonSettings.iconTint)
        titleView.text = buttonSettings.title
        contentDescription = buttonSettings.contentDescription

        // A null description also takes the button out of accessibility.
        if (buttonSettings.contentDescription == null) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        // A null backgroundColor leaves the current background as it is.
        buttonSettings.backgroundColor?.let { setBackgroundColor(it) }
        isEnabled = buttonSettings.enabled

        // setOnClickListener makes the view clickable, so isClickable is set after it for a false
        // clickable flag to take effect.
        setOnClickListener { onClickAction.invoke() }
        isClickable = buttonSettings.clickable
        if (buttonSettings.clickable) {
            addRippleForeground()
        } else {
            // Clears a ripple that an earlier bind may have added.
            foreground = null
        }
    }

    /**
     * The isEnabled assignment in bind calls this, so a disabled button is drawn at 30% opacity
     * and an enabled one fully opaque.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        alpha = if (enabled) {
            1f
        } else {
            0.3f
        }
    }
}
