package com.belritra.datacapture.barcode.internal.module.spark.ui.feedback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Animation listener that cleans up the feedback overlay when its animation ends.
 *
 * @param view The FeedbackOverlayView to clean up
 */
internal class FeedbackAnimationEndListener(
    private val view: FeedbackOverlayView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Remove this listener
        animation.removeAllListeners()
        // Hide the view and drop its finished animation
        view.visibility = View.GONE
        // Drops the view's reference to the finished animation.
        view.animator = null
    }
}
