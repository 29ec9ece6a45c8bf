/*
 * Draws a radial-gradient circle that grows from nothing to full size and fades out over the last
 * part of each pulse. If clipViewSize is nonzero, it leaves a circular hole in the middle. start()
 * sets the running flag; once attached, animatePulse() builds an AnimatorSet whose end callback is
 * animatePulse() itself, which continues only while running is set. The scale is kept in a field
 * and applied in draw() around the view's center.
 */
package com.belritra.datacapture.barcode.internal.module.ui.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.annotation.ColorInt

/**
 * View to show a circular radial pulse animation.
 */
class PulseView(
    context: Context,
    private val size: Int,
    clipViewSize: Int,
    colors: IntArray,
) : View(context), Animatable {

    private var scale = 0f
    /**
     * Null when clipViewSize is 0. Otherwise it is a centered circle of diameter clipViewSize; for
     * example, size 200 and clipViewSize 80 give a circle at (100,100) with radius 40.
     */
    private val clipPath = if (clipViewSize == 0) null else Path().apply {
        addCircle((size / 2).toFloat(), (size / 2).toFloat(), (clipViewSize / 2).toFloat(), Path.Direction.CW)
    }
    /**
     * PulseAnimatorListener clears this on end or cancel, and animate() cancels any earlier set
     * before starting a new one.
     */
    var animatorSet: AnimatorSet? = null
    private var running = false

    init {
        background = GradientDrawable().apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
            shape = GradientDrawable.OVAL
            // A radius of half the size spreads the gradient from the center to the edge of the
            // size-wide view.
            gradientRadius = size.toFloat() / 2
            setColors(colors)
        }

        visibility = View.GONE
    }

    fun setColors(@ColorInt value: IntArray) {
        (background as? GradientDrawable)?.colors = value
    }

    /**
     * Returns at once unless started. Resetting alpha and scale makes each pulse begin from an
     * invisible point.
     */
    fun animatePulse() {
        if (!running) return

        visibility = View.VISIBLE
        alpha = 1f
        scale = 0f
        invalidate()
        // Passing itself as onEnd starts the next pulse when this one ends.
        animate(::animatePulse)
    }

    fun cancelAnimation() {
        animatorSet?.cancel()
        animatorSet = null
        visibility = View.GONE
    }

    private fun animate(onEnd: () -> Unit) {
        animatorSet?.cancel()

        // Scale runs from 0 to 1 over 1000 ms. Alpha waits 600 ms and then fades for 400 ms, so
        // both finish at 1000 ms.
        val scaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1f)
            duration = 1000L
            addUpdateListener {
                scale = it.animatedValue as Float
                invalidate()
            }
        }
        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = LinearInterpolator()
            startDelay = 600L
            duration = 400L
            addUpdateListener {
                alpha = it.animatedValue as Float
            }
        }
        animatorSet = AnimatorSet().apply {
            playTogether(scaleAnimator, alphaAnimator)
            addListener(PulseAnimatorListener(this@PulseView, onEnd))
            start()
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        // Cuts the hole out before scaling, so the hole keeps its size while the pulse grows.
        clipPath?.let {
            canvas.clipOutPath(it)
        }
        val center = size / 2f
        canvas.scale(scale, scale, center, center)
        super.draw(canvas)
        canvas.restore()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Resumes pulsing when start() was called before attach or when the view is re-attached.
        if (running) {
            animatePulse()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        cancelAnimation()
    }

    override fun start() {
        // Repeated calls are ignored, so only one pulse chain is started.
        if (running) return

        running = true

        if (isAttachedToWindow) {
            visibility = View.VISIBLE
            animatePulse()
        }
    }

    override fun stop() {
        cancelAnimation()
        running = false
    }

    override fun isRunning() = running
}
