/*
 * Adapts an Android animator listener so a SplashFinishedCallback runs when the animator ends,
 * which Android also reports after the animator is cancelled while running.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.SplashFinishedCallback

internal class AnimationEndListener(
    private val onFinish: SplashFinishedCallback
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onFinish()
    }
}
