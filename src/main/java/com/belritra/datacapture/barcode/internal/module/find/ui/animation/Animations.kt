package com.belritra.datacapture.barcode.internal.module.find.ui.animation

import android.view.View

/** What a card animation sets on a view: alpha, elevation, scale (both axes) and vertical offset. */
internal data class AnimationParams(
    val alpha: Float,
    val elevation: Float,
    val scale: Float,
    val translationY: Float
)

/** A view's current animated values. */
internal class ViewSnapshot private constructor(
    val alpha: Float,
    val elevation: Float,
    val scaleX: Float,
    val translationY: Float
) {
    companion object {
        fun capture(view: View) = ViewSnapshot(view.alpha, view.elevation, view.scaleX, view.translationY)
    }
}

/** Moves [view] from the values it had when made to [target]; [update] takes the fraction done (0..1). */
internal class Animation(private val view: View, private val target: AnimationParams) {
    private val start = ViewSnapshot.capture(view)

    fun update(fraction: Float) {
        fun between(from: Float, to: Float) = from + (to - from) * fraction
        Animations.applyParams(
            view,
            AnimationParams(
                between(start.alpha, target.alpha),
                between(start.elevation, target.elevation),
                between(start.scaleX, target.scale),
                between(start.translationY, target.translationY)
            )
        )
    }
}

internal object Animations {
    fun createAnimation(view: View, target: AnimationParams) = Animation(view, target)

    fun applyParams(view: View, params: AnimationParams) {
        view.alpha = params.alpha
        view.elevation = params.elevation
        view.scaleX = params.scale
        view.scaleY = params.scale
        view.translationY = params.translationY
    }
}
