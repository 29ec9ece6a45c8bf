/*
 * Gray rounded-rectangle view that starts fully transparent and gone, so it takes no layout space
 * and draws nothing until a caller changes its visibility and alpha.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants

internal class HiddenRoundedView(context: Context) : View(context) {
    init {
        val drawable = GradientDrawable().apply {
            cornerRadius = SparkUiConstants.smallCornerRadius
            shape = GradientDrawable.RECTANGLE
            setColor(SparkUiConstants.grayColor)
        }

        background = drawable
        alpha = 0f
        visibility = View.GONE
    }
}
