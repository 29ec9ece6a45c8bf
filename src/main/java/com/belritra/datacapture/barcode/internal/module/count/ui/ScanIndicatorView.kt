/*
 * Draws three stacked images that fade out one after another in an endless loop, so the fade order
 * follows direction. The init block builds the column with negative margins so the images overlap.
 * Attaching to a window starts the staggered fades, and detaching cancels them. Each fade
 * re-launches itself from its end action, so the three animator fields only hold the current
 * handle for cancelling.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ScanIndicatorView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context, null, 0) {

    private val topView: ImageView
    private val middleView: ImageView
    private val bottomView: ImageView

    private var direction: ScanDirection = ScanDirection.UP

    private var topAnimator: ViewPropertyAnimator? = null
    private var middleAnimator: ViewPropertyAnimator? = null
    private var bottomAnimator: ViewPropertyAnimator? = null

    init {
        orientation = VERTICAL

        topView = ImageView(context).apply {
            addView(this)
        }

        middleView = ImageView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Negative top margins, -2 dp here and -5 dp for the bottom image, pull each image
                // up over the one above it.
                setMargins(0, firstItemMarginPx, 0, 0)
            }
            addView(this)
        }

        bottomView = ImageView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, secondItemMarginPx, 0, 0)
            }
            addView(this)
        }
    }

    /**
     * Cancelling first stops the previous cycle; ViewPropertyAnimator does not run end actions on
     * cancel, so the old loop does not re-launch itself.
     */
    private fun restartAnimations() {
        topAnimator?.cancel()
        middleAnimator?.cancel()
        bottomAnimator?.cancel()

        // The top and bottom views fade out in opposite order depending on the direction.
        val (fadeBottomDelay, fadeTopDelay) = when (direction) {
            ScanDirection.UP -> 0L to 667L
            ScanDirection.DOWN -> 667L to 0L
        }

        // Worked timing for UP: bottom fades from 0 to 1667 ms, middle from 333 to 2000 ms and top
        // from 667 to 2334 ms; every later cycle restarts with no delay, so the 333 ms stagger
        // repeats.
        val fadeMiddleDelay = 333L

        topAnimator = topView.animateFade(fadeTopDelay)
        middleAnimator = middleView.animateFade(fadeMiddleDelay)
        bottomAnimator = bottomView.animateFade(fadeBottomDelay)
    }

    /**
     * Resets alpha to 1 before animating so each cycle starts fully visible, then fades linearly
     * to 0 over 1667 ms after the given delay.
     */
    private fun View.animateFade(delay: Long): ViewPropertyAnimator =
        apply { alpha = 1f }
            .animate()
            .setDuration(1667L)
            .setInterpolator(LinearInterpolator())
            .alpha(0.0f)
            .setStartDelay(delay)
            .apply {
                // The withEndAction is mandatory forever repeat this animation.
                withEndAction {
                    this@animateFade.animateFade(delay = 0L)
                }
            }.apply {
                start()
            }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAnimations()
    }

    /**
     * Cancelling here ends the self-restarting loop, and nulling the fields drops the handles
     * until the next attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        topAnimator?.cancel()
        middleAnimator?.cancel()
        bottomAnimator?.cancel()
        topAnimator = null
        middleAnimator = null
        bottomAnimator = null
    }

    private companion object {
        val firstItemMarginPx = (-2).pxFromDp()
        val secondItemMarginPx = (-5).pxFromDp()
    }
}
