/*
 * Plain view whose only content is a rounded rectangle background in the shared rounded-view
 * color. Unlike the hidden variant, it starts visible and opaque.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants

internal class RoundedColorView(context: Context) : View(context) {
    init {
        val drawable = GradientDrawable().apply {
            cornerRadius = SparkUiConstants.smallCornerRadius
            shape = GradientDrawable.RECTANGLE
            setColor(SparkUiConstants.roundedViewColor)
        }

        background = drawable
    }
}
