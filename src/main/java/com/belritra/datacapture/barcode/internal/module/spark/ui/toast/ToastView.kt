/*
 * Shows a floating, rounded text label that fades in when first shown and updates in place when it
 * is already visible. The layout is inflated into this frame. The background is a rounded-rect
 * shape whose paint color is set on every show, and fades finish through ToastAnimatorListener,
 * which removes its listeners and then runs the callback.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants

/**
 * Internal view showing a non-interactive floating view with a rounded Textview.
 */
internal class ToastView(context: Context) : FrameLayout(context) {

    val toastText: TextView

    init {
        inflate(context, R.layout.sc_spark_scan_toast_view, this)

        // All eight corner radii get the same value, so every corner is rounded equally; the null
        // inset makes the shape a solid fill.
        background = ShapeDrawable(
            RoundRectShape(
                FloatArray(8) {
                    SparkUiConstants.RADIUS_TOAST.toFloat()
                },
                null,
                null
            )
        )

        // Starts hidden; show() treats INVISIBLE as the cue to fade in.
        visibility = View.INVISIBLE
        toastText = findViewById<TextView>(R.id.toastText)!!
    }

    fun show(text: String, @ColorInt backgroundColor: Int, @ColorInt textColor: Int) {
        toastText.text = text
        (background as ShapeDrawable).paint.color = backgroundColor
        toastText.setTextColor(textColor)

        // Only a hidden toast fades in from alpha 0. A visible toast has any running fade
        // cancelled and jumps to full opacity, so new text appears at once.
        if (visibility == View.INVISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
            animateAlpha(1f) {
                visibility = View.VISIBLE
            }
        } else {
            animate().cancel()
            alpha = 1f
            visibility = View.VISIBLE
        }
    }

    fun animateAlpha(alpha: Float, onEnd: () -> Unit) {
        animate().alpha(alpha).setListener(ToastAnimatorListener(onEnd))
    }
}
