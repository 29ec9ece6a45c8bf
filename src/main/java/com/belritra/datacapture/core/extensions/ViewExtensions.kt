package com.belritra.datacapture.core.extensions

import android.util.TypedValue
import android.view.View

/**
 * Draws the theme's touch ripple (selectableItemBackground) over the view's content.
 */
fun View.addRippleForeground() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    foreground = context.getDrawable(value.resourceId)
}
