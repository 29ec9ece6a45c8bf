package com.belritra.datacapture.core.ui.animation

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat

/* The SDK's spring animations are those of androidx.dynamicanimation. */
typealias SpringAnimation = androidx.dynamicanimation.animation.SpringAnimation
typealias SpringForce = androidx.dynamicanimation.animation.SpringForce
typealias DynamicAnimation<T> = androidx.dynamicanimation.animation.DynamicAnimation<T>

/** A spring animation of a view's [property]. */
fun SpringAnimation(view: View, property: FloatPropertyCompat<View>): SpringAnimation =
    androidx.dynamicanimation.animation.SpringAnimation(view, property)
