package com.belritra.datacapture.barcode.internal.module.count.ui

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

/**
 * Look of the label over the count progress ring: the list button's badge text (ListButton), white
 * 12sp and centred; nothing in the tree states another.
 */
internal object LabelStyle {
    fun applyTo(label: TextView) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        label.setTextColor(Color.WHITE)
        label.gravity = Gravity.CENTER
    }
}
