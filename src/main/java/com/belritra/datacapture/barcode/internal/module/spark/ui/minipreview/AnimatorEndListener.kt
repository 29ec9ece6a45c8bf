/*
 * When the animation it listens to ends, detaches the width and height update listeners and every
 * listener of that animation, then runs the end action.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

internal class AnimatorEndListener(
    private val widthAnimator: ValueAnimator,
    private val heightAnimator: ValueAnimator,
    private val endAction: ConnectAction
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        widthAnimator.removeAllUpdateListeners()
        heightAnimator.removeAllUpdateListeners()
        animation.removeAllListeners()
        endAction()
    }
}
