package com.belritra.datacapture.core.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Hides the group's direct image children (GONE).
 */
fun ViewGroup.hideImages() {
    for (index in 0 until childCount) {
        (getChildAt(index) as? ImageView)?.visibility = View.GONE
    }
}
