package com.belritra.datacapture.barcode.internal.module.spark.ui.feedback

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * Simple full-screen flash of a color overlay,
 * fading in over 200ms and then hidden.
 */
internal class FeedbackFlashView(context: Context) : View(context) {

    init {
        visibility = View.GONE
        background = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Flash the overlay with the specified color
     *
     * @param color The flash color in ARGB format
     */
    fun flash(color: Int) {
        background = ColorDrawable(color)
        // Reset to transparent so each flash fades in from zero, even after a previous flash left
        // alpha at 1.
        alpha = 0f
        visibility = View.VISIBLE

        // Fade in for 200ms, then invoke hide() when done
        animate()
            .alpha(1f)
            .setDuration(200L)
            .withEndAction { hide() }
    }

    /**
     * Alpha stays at 1 after hiding; flash() resets it before showing again.
     */
    private fun hide() {
        visibility = View.GONE
    }
}
