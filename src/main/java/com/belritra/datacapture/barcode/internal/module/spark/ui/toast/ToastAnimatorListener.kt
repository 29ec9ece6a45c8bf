package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class ToastAnimatorListener(
    private val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {
    // Just simply remove all listeners once the ending is complete.
    override fun onAnimationEnd(animation: Animator) {
        // Listeners are removed before onEnd runs, so a later reuse of this animator won't call
        // onEnd again.
        animation.removeAllListeners()
        onEnd()
    }
}
