/*
 * Stacks a normal icon view and a status icon view at full size, with the status view hidden at
 * alpha 0. The fadeIn and fadeOut helpers switch between them over 500 ms or at once.
 * indicatorStatus and mode are plain fields that callers set and read.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusIconView

internal class BarcodeIndicatorView(context: Context) : FrameLayout(context) {
    var indicatorStatus: BarcodeStatus? = null
    val normalView = IndicatorIconView(context)
    val statusView = StatusIconView(context)

    var mode: IndicatorMode = IndicatorMode.Default

    init {
        statusView.alpha = 0f

        this.addView(normalView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        this.addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    companion object {
        @JvmStatic
        fun fadeIn(view: View, animate: Boolean) {
            // With animate false the alpha jumps at once; with true, ViewPropertyAnimator moves it
            // over 500 ms from its current value.
            if (animate) {
                view.animate().apply {
                    duration = 500L
                    alpha(1f)
                }.start()
            } else {
                view.alpha = 1f
            }
        }

        @JvmStatic
        fun fadeOut(view: View, animate: Boolean) {
            if (animate) {
                view.animate().apply {
                    duration = 500L
                    alpha(0f)
                }.start()
            } else {
                view.alpha = 0f
            }
        }
    }
}
