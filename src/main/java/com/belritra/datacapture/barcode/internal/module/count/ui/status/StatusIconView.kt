/*
 * Draws a status badge: a fixed 16 dp background image centred in a frame, with a full-size status
 * image layered on top that starts transparent and scaled to zero. setStatus records whether a
 * status other than NONE is set and posts the image swap to the view's message queue.
 * animateStatus then fades and scales the status image in or out, but only while a status is set.
 * Every visual change is posted, so it runs after changes already queued on the same view; the
 * companion helpers either animate over 200 ms linearly or apply the final value at once.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.status

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class StatusIconView(
    context: Context,
) : FrameLayout(context, null, 0) {

    private val iconSizePx = 16.pxFromDp()

    private val backgroundIcon = ImageView(context).apply {
        setImageResource(R.drawable.sc_ic_status_none)
        adjustViewBounds = true
    }

    /**
     * Starts at alpha 0 and scale 0 so that showing it grows it from nothing; it is added after
     * the background, so it draws on top.
     */
    private val statusIcon = ImageView(context).apply {
        setImageResource(R.drawable.sc_ic_status_none)
        adjustViewBounds = true
        alpha = 0f
        scaleX = 0f
        scaleY = 0f
    }

    /**
     * Set by setStatus; while false, animateStatus changes nothing, so a NONE status never brings
     * the status image into view.
     */
    var hasStatus = false

    init {
        backgroundIcon.run {
            addView(
                this,
                LayoutParams(iconSizePx, iconSizePx).apply { gravity = Gravity.CENTER }
            )
        }
        statusIcon.run {
            addView(
                this,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    .apply { gravity = Gravity.CENTER }
            )
        }

        // Posts an instant fade of this whole view, not just the status image, to alpha 0.
        postFadeView(this, false)
        animateStatus(false, false)
    }

    fun setStatus(status: BarcodeCountStatus) {
        this.hasStatus = status != BarcodeCountStatus.NONE
        // hasStatus changes at once but the image swap is posted, so an animateStatus call made
        // right after already acts, and its posted fade and scale run after the swap.
        post { updateIcon(this, status) }
    }

    fun animateStatus(visible: Boolean, animate: Boolean) {
        if (hasStatus) {
            postFadeView(statusIcon, visible, animate)
            postScaleIcon(statusIcon, visible, animate)
        }
    }

    /**
     * Defers the fade to the view's message queue; animate defaults to false, so callers get an
     * instant change unless they ask for animation.
     */
    private fun postFadeView(
        view: View,
        visible: Boolean,
        animate: Boolean = false,
        onAnimationEnd: () -> Unit = {}
    ) = post { fadeView(view, visible, animate, onAnimationEnd) }

    private fun postScaleIcon(
        view: ImageView,
        visible: Boolean,
        animate: Boolean = false,
        onAnimationEnd: () -> Unit = {}
    ) = post { scaleView(view, visible, animate, onAnimationEnd) }

    internal companion object {

        fun fadeView(
            view: View,
            visible: Boolean,
            animate: Boolean,
            onAnimationEnd: () -> Unit = {}
        ) {
            // Visible maps to opacity 1 and hidden to 0; fadeView(v, true, true) moves alpha from
            // its current value to 1 over 200 ms.
            val alpha = if (visible) 1f else 0f
            if (animate) {
                view.animate()
                    .setInterpolator(LinearInterpolator())
                    .setDuration(200)
                    .alpha(alpha)
                    .withEndAction { invokeOnFadeEnd(onAnimationEnd) }
                    .start()
            } else {
                view.alpha = alpha
            }
        }

        fun scaleView(
            view: View,
            visible: Boolean,
            animate: Boolean,
            onAnimationEnd: () -> Unit = {}
        ) {
            val scale = if (visible) 1f else 0f
            if (animate) {
                view.animate()
                    .setInterpolator(LinearInterpolator())
                    .setDuration(200)
                    .let {
                        // Both axes get the same target on one animator; let returns that
                        // animator, so the end action and start apply to it.
                        it.scaleX(scale)
                        it.scaleY(scale)
                    }
                    .withEndAction { invokeOnScaleEnd(onAnimationEnd) }
                    .start()
            } else {
                view.scaleX = scale
                view.scaleY = scale
            }
        }

        /**
         * Runs the callback given to scaleView when its animation ends; the instant path does not
         * call it.
         */
        fun invokeOnScaleEnd(event: () -> Unit) {
            event()
        }

        fun invokeOnFadeEnd(event: () -> Unit) {
            event()
        }

        /**
         * Maps each BarcodeCountStatus to its drawable; NONE maps to the same image the view
         * starts with.
         */
        fun updateIcon(
            view: StatusIconView,
            status: BarcodeCountStatus
        ) {
            view.statusIcon.setImageResource(
                when (status) {
                    BarcodeCountStatus.NOT_AVAILABLE -> R.drawable.sc_ic_status_not_available
                    BarcodeCountStatus.EXPIRED -> R.drawable.sc_ic_status_expired
                    BarcodeCountStatus.FRAGILE -> R.drawable.sc_ic_status_fragile
                    BarcodeCountStatus.QUALITY_CHECK -> R.drawable.sc_ic_status_quality_check
                    BarcodeCountStatus.LOW_STOCK -> R.drawable.sc_ic_status_low_stock
                    BarcodeCountStatus.WRONG -> R.drawable.sc_ic_status_wrong
                    BarcodeCountStatus.NONE -> R.drawable.sc_ic_status_none
                    BarcodeCountStatus.EXPIRING_SOON -> R.drawable.sc_ic_status_expiring_soon
                }
            )
        }
    }
}
