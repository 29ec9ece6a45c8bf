/*
 * Animates the preview container. fadeOut makes it transparent, reset cancels a pending fade and
 * restores opacity, and animateTo resizes and moves it. runAfterFade acts only while a fade is
 * pending: it restores opacity, marks the next fadeOut as delayed and runs the action.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.util.Size
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

internal class PreviewAnimator(private val container: ViewGroup) {

    private var delayed = false
    private var fadeAnimation: ViewPropertyAnimator? = null

    /**
     * Without the delayed flag, duration and delay are both zero, so the container turns
     * transparent at once. When delayed, it waits 500ms and then fades over 500ms.
     */
    fun fadeOut(endAction: FadeEndAction) {
        fadeAnimation = container.animate()
            // Make it transparent
            .alpha(0f)
            // Hide immediately unless a delayed fade was requested, in which case wait 500ms
            // and fade over 500ms.
            .setDuration(if (delayed) 500 else 0)
            .setStartDelay(if (delayed) 500 else 0)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                fadeAnimation = null
                endAction()
            }
        // Cleared after configuring, so only the first fadeOut after runAfterFade is delayed.
        delayed = false
    }

    fun reset() {
        // A cancelled ViewPropertyAnimator skips its withEndAction, so the pending FadeEndAction
        // never runs.
        fadeAnimation?.cancel()
        fadeAnimation = null
        container.alpha = 1f
    }

    fun runAfterFade(action: FadeAction) {
        if (fadeAnimation != null) {
            container.alpha = 1f
            delayed = true
            action()
        }
    }

    fun animateTo(
        layoutParams: ViewGroup.MarginLayoutParams,
        position: PointF,
        currentSize: Size,
        nextSize: Size,
        onEndAction: ConnectAction
    ) {
        // Animate the size.
        val widthAnimator = ValueAnimator.ofInt(currentSize.width, nextSize.width).apply {
            // Only the width listener requests layout. The height update goes into the same
            // layoutParams in the same frame and is applied on that pass.
            addUpdateListener { valueAnimator: ValueAnimator ->
                layoutParams.width = valueAnimator.animatedValue as Int
                container.requestLayout()
            }
        }
        val heightAnimator = ValueAnimator.ofInt(currentSize.height, nextSize.height).apply {
            addUpdateListener { valueAnimator: ValueAnimator ->
                layoutParams.height = valueAnimator.animatedValue as Int
            }
        }

        // Animate the position.
        val xAnimator = ObjectAnimator.ofFloat(container, "x", position.x)
        val yAnimator = ObjectAnimator.ofFloat(container, "y", position.y)
        // All four animators share one easing curve and 500ms. The end listener removes the size
        // listeners before calling onEndAction.
        val animatorSet = AnimatorSet().apply {
            playTogether(widthAnimator, heightAnimator, xAnimator, yAnimator)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500
            addListener(AnimatorEndListener(widthAnimator, heightAnimator, onEndAction))
        }
        animatorSet.start()
    }
}
