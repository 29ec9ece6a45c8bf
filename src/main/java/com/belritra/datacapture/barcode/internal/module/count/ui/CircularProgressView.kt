/*
 * Draws a ring-shaped indicator in two modes: a determinate arc that grows clockwise from the top
 * to the fraction given to setProgress, and a spinning 30-degree segment driven by sweepAnimator
 * after startSpinning. Both modes draw a faint track path and a white progress path over it,
 * sharing arcBounds, which rebuildArc insets by half the stroke width. Switching modes swaps
 * between a thin and a thick stroke, so the bounds and track are rebuilt whenever the width
 * changes. The spinning flag survives detach, so the animator is cancelled when the view leaves
 * the window and restarted when it returns.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class CircularProgressView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    /**
     * Stroke widths in pixels: thin for the determinate arc, thick while spinning.
     */
    private val strokeSizeThin = pxFromDp(3f)
    private val strokeSizeThick = pxFromDp(8f)

    private val trackPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.argb(77, 255, 255, 255)
        isAntiAlias = true
    }
    private val trackPath = Path()

    private val progressPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        isAntiAlias = true
    }
    private val progressPath = Path()

    private val arcBounds = RectF()
    /**
     * Fraction of ARC_SWEEP to draw; 0.5 gives a 179.5-degree arc.
     */
    private var progress: Float = 0f
    private var spinning = false

    init {
        // This animator is built but neither kept nor started.
        ValueAnimator.ofInt(0, ARC_SWEEP.toInt()).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener { onProgressUpdate(this@CircularProgressView, it) }
        }
    }

    internal fun setProgress(progress: Float) {
        spinning = false
        sweepAnimator.cancel()

        // rebuildArc reads progressPaint.strokeWidth, so the progress paint is updated first, and
        // a change there forces a rebuild even when the track already has the thin width.
        var strokeSizeChanged = false
        if (progressPaint.strokeWidth != strokeSizeThin) {
            progressPaint.strokeWidth = strokeSizeThin
            strokeSizeChanged = true
        }

        if (trackPaint.strokeWidth != strokeSizeThin || strokeSizeChanged) {
            trackPaint.strokeWidth = strokeSizeThin
            // Uses the current width; before the first layout this is 0, and onSizeChanged
            // rebuilds the bounds once the real size is known.
            rebuildArc(width)
        }

        this.progress = progress
        progressPath.apply {
            reset()
            // The fraction is multiplied as given, with no clamping.
            arcTo(arcBounds, START_ANGLE, progress * ARC_SWEEP)
        }
        invalidate()
    }

    internal fun startSpinning() {
        var strokeSizeChanged = false
        if (progressPaint.strokeWidth != strokeSizeThick) {
            progressPaint.strokeWidth = strokeSizeThick
            strokeSizeChanged = true
        }

        if (trackPaint.strokeWidth != strokeSizeThick || strokeSizeChanged) {
            trackPaint.strokeWidth = strokeSizeThick
            rebuildArc(width)
        }
        spinning = true
        sweepAnimator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (spinning) sweepAnimator.start()
    }

    override fun onDetachedFromWindow() {
        sweepAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(trackPath, trackPaint)
        canvas.drawPath(progressPath, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Spinning frames rebuild the path on each animator update, so only a determinate arc with
        // some progress needs redrawing against the new bounds.
        rebuildArc(w)
        if (!spinning && progress > 0f) {
            progressPath.apply {
                reset()
                arcTo(arcBounds, START_ANGLE, progress * ARC_SWEEP)
            }
        }
    }

    /**
     * Insets by half the progress stroke so the round-capped stroke stays inside the view; with a
     * width of 100 px and an 8 px stroke the bounds run from 4 to 96. Height is ignored because
     * bottom is copied from right, so the ring is sized by the width alone.
     */
    private fun rebuildArc(size: Int) {
        arcBounds.apply {
            left = progressPaint.strokeWidth / 2
            top = left
            right = size - left
            bottom = right
        }
        trackPath.apply {
            reset()
            arcTo(arcBounds, START_ANGLE, ARC_SWEEP)
        }
    }

    /**
     * One pass from 0 to 359 degrees per second, restarting until it is cancelled.
     */
    private val sweepAnimator = ValueAnimator.ofInt(0, ARC_SWEEP.toInt()).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { onSweepUpdate(this@CircularProgressView, it) }
    }

    companion object {
        /**
         * Angles start at the top of the circle, and a full sweep stops just short of a complete
         * turn.
         */
        private const val START_ANGLE = -90f
        private const val ARC_SWEEP = 359f

        private fun onProgressUpdate(
            thisRef: CircularProgressView,
            valueAnimator: ValueAnimator
        ) {
            val currentAngle = (valueAnimator.animatedValue as Int).toFloat()
            thisRef.progress = currentAngle / ARC_SWEEP
            thisRef.progressPath.apply {
                reset()
                arcTo(thisRef.arcBounds, START_ANGLE, thisRef.progress * ARC_SWEEP)
            }
            thisRef.invalidate()
        }

        private fun onSweepUpdate(
            thisRef: CircularProgressView,
            valueAnimator: ValueAnimator
        ) {
            val currentAngle = (valueAnimator.animatedValue as Int).toFloat()
            thisRef.progressPath.apply {
                reset()
                // Draws a fixed 30-degree segment whose start rotates with the animated value: a
                // value of 90 gives a segment from 0 to 30 degrees, just below the three o'clock
                // position.
                arcTo(thisRef.arcBounds, START_ANGLE + currentAngle, 30f)
            }
            thisRef.invalidate()
        }
    }
}
