/*
 * Container with a transparent rounded background that serves only as the outline for clipping
 * children to rounded corners. Every instance receives the same fixed id from the shared
 * constants.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants

/**
 * RelativeLayout that is a borderless rounded rectangle clipping its content.
 */
internal class MiniPreviewLayout(context: Context) : RelativeLayout(context) {

    init {
        val drawable = GradientDrawable().apply {
            cornerRadius = SparkUiConstants.smallCornerRadius
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
        }

        id = SparkUiConstants.fourthViewId

        background = drawable

        // The clip follows the background's outline, so replacing the background changes the
        // clipped shape.
        clipToOutline = true
    }
}
