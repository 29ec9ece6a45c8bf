package com.belritra.datacapture.barcode.internal.module.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator

class PulseAnimatorListener(
    private val pulseView: PulseView,
    private val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {
    /**
     * Clears the same state as onAnimationEnd but skips onEnd, so a cancelled pulse does not start
     * another.
     */
    override fun onAnimationCancel(animation: Animator) {
        // We can safely cast since we know that we are the ones animating this.
        animation as AnimatorSet
        // Dropping the view's reference means the next animate() does not cancel a finished set.
        pulseView.animatorSet = null

        // Update listeners write scale and alpha on the view; removing them stops any further
        // writes.
        animation.childAnimations.forEach {
            (it as ValueAnimator).removeAllUpdateListeners()
        }
        animation.removeAllListeners()
    }

    // Just simply remove all listeners once the ending is complete.
    override fun onAnimationEnd(animation: Animator) {
        // We can safely cast since we know that we are the ones animating this.
        animation as AnimatorSet
        pulseView.animatorSet = null

        animation.childAnimations.forEach {
            (it as ValueAnimator).removeAllUpdateListeners()
        }
        animation.removeAllListeners()
        onEnd()
    }
}
