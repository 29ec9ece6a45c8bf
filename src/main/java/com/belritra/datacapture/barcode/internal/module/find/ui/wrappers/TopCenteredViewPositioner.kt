/*
 * Lays out a progress bar at the top of a RelativeLayout, spanning the camera view's width, with
 * side margins that cap its width and its visibility set from a callback.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.FindViewDimensions
import com.belritra.datacapture.barcode.internal.module.ui.ProgressBarView
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

internal class TopCenteredViewPositioner(
    private val isVisible: () -> Boolean,
    private val dataCaptureViewGetter: () -> View
) : ViewPositioner {

    override fun position(view: View, parent: ViewGroup) {
        val progressBarView = view as ProgressBarView
        val relativeLayout = parent as RelativeLayout

        val isVisible = isVisible()

        val cameraView = dataCaptureViewGetter()

        val width = cameraView.width

        val layoutParams = RelativeLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The camera view's edges are used only once it has a width. At width 0 the bar keeps its
        // 0 width and only the top rule applies.
        if (width > 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_START, cameraView.id)
            layoutParams.addRule(RelativeLayout.ALIGN_END, cameraView.id)
        }

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)

        val paddingPx = 0

        // Narrow previews get edgeMargin on the left, top and right. Wider ones get equal side
        // margins so the bar is about previewWidthThreshold wide: for example, a 1200 px view with
        // a threshold of 800 gives 200 on each side.
        if (width < FindViewDimensions.previewWidthThreshold) {
            layoutParams.setMargins(
                FindViewDimensions.edgeMargin,
                FindViewDimensions.edgeMargin,
                FindViewDimensions.edgeMargin,
                paddingPx
            )
        } else {
            val remainingWidth = (width - FindViewDimensions.previewWidthThreshold) / 2
            layoutParams.setMargins(
                remainingWidth,
                FindViewDimensions.edgeMargin,
                remainingWidth,
                paddingPx
            )
        }

        progressBarView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        progressBarView.layoutParams = layoutParams
    }
}
