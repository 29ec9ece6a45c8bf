/*
 * Fades a hint view in or out, either with a 250 ms accelerate-decelerate alpha animator or at
 * once, and then runs the given continuation. The running animator is stored in the view's tag
 * under animatorTag, so a new fade cancels the previous one before it starts. Each animator's
 * listener clears that tag when the animator ends or is cancelled. The continuation runs only when
 * an animated fade reaches its end, and runs synchronously on the non-animated path.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.belritra.datacapture.core.R

internal object FadeAnimations {

    val animatorTag = R.id.sc_animator_tag

    fun fadeOutView(view: HintView, animated: Boolean, then: () -> Unit) {
        if (animated) {
            // The animator is built before the old one is cancelled, so it starts from the current
            // alpha: if a fade-in had reached 0.4, this fade-out runs from 0.4 to 0.
            val animator = createFadeAnimator(view, 0f)
            (view.getTag(animatorTag) as? Animator)?.cancel()
            animator.addListener(
                object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.INVISIBLE
                        then()
                        // Clearing the tag after then() leaves the tag free for any fade that the
                        // continuation itself starts, because that fade stores its own animator
                        // afterwards.
                        clearAnimatorTag(view, animation)
                    }
                    override fun onAnimationCancel(animation: Animator) {
                        // Removing the listeners here also drops the end handler, so a cancelled
                        // fade does not go on to hide the view or run then().
                        clearAnimatorTag(view, animation)
                    }
                }
            )
            animator.start()
            // The tag is set after start() because cancelling the previous animator clears the tag
            // through its listener.
            view.setTag(animatorTag, animator)
        } else {
            (view.getTag(animatorTag) as? Animator)?.cancel()
            view.setTag(animatorTag, null)
            view.visibility = View.INVISIBLE
            view.alpha = 0f
            then()
        }
    }

    fun fadeInView(view: HintView, animated: Boolean, then: () -> Unit) {
        if (animated) {
            // A hidden view first becomes visible at alpha 0, so the fade runs from fully
            // transparent rather than from a stale alpha.
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
                view.alpha = 0f
            }
            val animator = createFadeAnimator(view, 1f)
            (view.getTag(animatorTag) as? Animator)?.cancel()
            animator.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        then()
                        clearAnimatorTag(view, animation)
                    }
                    override fun onAnimationCancel(animation: Animator) {
                        clearAnimatorTag(view, animation)
                    }
                }
            )
            animator.start()
            view.setTag(animatorTag, animator)
        } else {
            (view.getTag(animatorTag) as? Animator)?.cancel()
            view.setTag(animatorTag, null)
            view.visibility = View.VISIBLE
            view.alpha = 1f
            then()
        }
    }

    fun createFadeAnimator(view: View, destAlpha: Float): ValueAnimator = ValueAnimator.ofFloat(view.alpha, destAlpha).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250L
        addUpdateListener {
            updateFadeAlpha(view, it)
        }
    }

    fun updateFadeAlpha(view: View, animator: ValueAnimator) {
        view.alpha = animator.animatedValue as Float
    }

    /**
     * Detaching the listeners stops this animator from calling back again once it has finished or
     * been cancelled.
     */
    fun clearAnimatorTag(view: View, animator: Animator) {
        animator.removeAllListeners()
        view.setTag(animatorTag, null)
    }
}
