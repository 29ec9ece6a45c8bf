package com.belritra.datacapture.barcode.internal.module.spark.ui.feedback

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * Full-screen tint shown after a scan: it appears in the given colour, fades out and is hidden
 * again by [FeedbackAnimationEndListener], which also drops [animator].
 */
internal class FeedbackOverlayView(context: Context) : View(context) {

    /**
     * The running fade, or null when none runs.
     */
    var animator: Animator? = null

    init {
        visibility = View.GONE
    }

    /**
     * Shows the overlay in [color] and fades it out; a fade still running is cancelled first.
     */
    fun show(color: Int) {
        animator?.cancel()
        background = ColorDrawable(color)
        alpha = 1f
        visibility = View.VISIBLE
        // No duration is stated for this fade; 200 ms as FeedbackFlashView's fade-in.
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
            duration = 200L
            addListener(FeedbackAnimationEndListener(this@FeedbackOverlayView))
            start()
        }
    }
}
