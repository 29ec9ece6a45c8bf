/*
 * Places a FrameLayout beside the shutter button inside a RelativeLayout parent and sets its
 * visibility. In tall layouts it fills the space to the right of the shutter up to the parent's
 * end and matches the shutter's top and bottom. In wide layouts it spans the shutter's width from
 * the parent's top down to just above the shutter. Every rule anchors to the shutter's id, so that
 * view needs an id and must be a sibling in the same parent.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.find.ui.ScreenSizeCategory
import com.belritra.datacapture.barcode.find.ui.ScreenSizeCategoryHandler
import com.belritra.datacapture.barcode.internal.module.find.ui.FindViewDimensions
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

internal class ProgressBarPositioner(
    private val isVisible: () -> Boolean,
    private val isTallFormFactor: (View) -> Boolean,
    private val screenSizeHandler: ScreenSizeCategoryHandler,
    private val isShowingProgressBar: () -> Boolean,
    private val shutterButtonViewGetter: () -> View
) : ViewPositioner {

    override fun position(view: View, parent: ViewGroup) {
        val frameLayout = view as FrameLayout
        val relativeLayout = parent as RelativeLayout

        val layoutParams =
            RelativeLayout.LayoutParams(0, 0)

        val isVisible = isVisible()
        val isTallFormFactor = relativeLayout.run { isTallFormFactor(this) }
        val screenSizeCategory = screenSizeHandler.screenCategory
        val isShowingProgressBar = isShowingProgressBar()
        val id = shutterButtonViewGetter().id

        if (isTallFormFactor) {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, id)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, id)
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, id)
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_START, id)
            layoutParams.addRule(RelativeLayout.ALIGN_END, id)
            layoutParams.addRule(RelativeLayout.ABOVE, id)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            // Only a SMALL screen with the progress bar shown gets the extra top margin, which
            // moves the frame down from the parent's top.
            if (isShowingProgressBar && screenSizeCategory == ScreenSizeCategory.SMALL) {
                layoutParams.topMargin = FindViewDimensions.topMargin.toInt()
            }
        }

        // INVISIBLE rather than GONE keeps the frame's space in the layout.
        frameLayout.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        frameLayout.layoutParams = layoutParams
    }
}
