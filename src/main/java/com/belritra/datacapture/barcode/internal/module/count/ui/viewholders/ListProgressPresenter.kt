/*
 * Owns the list progress bar inside a FrameLayout. attachView creates a ProgressBarView or reuses
 * the existing one through the container helper. updateVisibility shows the bar only when both
 * visible and progressEnabled are true. The bar spans the parent's width, minus start and end
 * margins that are wider in landscape.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.extensions.isLandscape
import com.belritra.datacapture.barcode.internal.module.ui.ProgressBarView
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ListProgressPresenter(layout: FrameLayout) :
    ListPresenterContract {

    val container = ViewContainerHelper(layout)

    /**
     * Starts false, so the bar stays hidden until a caller sets this flag and calls
     * updateVisibility.
     */
    var visible = false

    var progressEnabled = BarcodeCountViewDefaults.shouldShowListProgressBar

    var progressView: ProgressBarView? = null

    override fun updateVisibility() {
        progressView?.visibility =
            if (visible && progressEnabled) View.VISIBLE else View.INVISIBLE
        // The layout params are rebuilt each time the bar is shown, so the margins follow the
        // current orientation.
        if (visible && progressEnabled) progressView?.layoutParams = createLayoutParams()
    }

    override fun attachView() {
        container.addOrReplaceView(progressView) {
            ProgressBarView(container.container.context).apply {
                layoutParams = createLayoutParams()
                // Stored so that updateVisibility and ProgressBarStyleAction can reach the view
                // created here.
                progressView = this
            }
        }
    }

    /**
     * The bar is 48 dp high and pinned to the top. Both side margins are 80 dp in landscape and 16
     * dp otherwise, converted to pixels.
     */
    internal fun createLayoutParams() =
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 48.pxFromDp()).apply {
            gravity = Gravity.TOP
            marginStart =
                if ((container.container as FrameLayout).context.isLandscape()) {
                    LARGE_MARGIN_PX
                } else {
                    SIDE_MARGIN_PX
                }

            marginEnd = marginStart
        }

    companion object {
        private val SIDE_MARGIN_PX = 16.pxFromDp()
        private val LARGE_MARGIN_PX = 80.pxFromDp()
    }
}
