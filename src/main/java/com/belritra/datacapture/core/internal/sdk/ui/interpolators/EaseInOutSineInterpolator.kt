package com.belritra.datacapture.core.internal.sdk.ui.interpolators

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

/** Sine ease-in-out: slow at both ends, fastest at the middle. */
class EaseInOutSineInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = (-(cos(PI * input) - 1) / 2).toFloat()
}
