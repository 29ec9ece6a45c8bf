/*
 * Places the exit button next to the shutter button and picks the side from the parent's shape. In
 * portrait, it sits right of the shutter, matching its top and bottom, with a left margin. In
 * landscape, it sits above the shutter, matching its left and right, with a bottom margin. Both
 * margins are computed once, on first use.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonIds
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

/**
 * Exit button positioner.
 *
 * Updates the relative layout params of a given view so that it is alignment-based positioned
 * to the proper shutter button.
 */
class ExitButtonPositioner : ViewPositioner {

    companion object {
        /**
         * These are shared by all positioners and computed on first access.
         */
        private val bottomMargin = lazy(ExitButtonBottomMarginDefault)
        private val startMargin = lazy(ExitButtonSizeDefault)
    }

    override fun position(view: View, parent: ViewGroup) {
        val exitButton = view as ExitButtonLayout
        val relative = parent as RelativeLayout

        // New params on every call drop the rules from the previous orientation.
        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

        // Height at least width counts as portrait, so 1080×1920 and square parents take this
        // branch, as does an unmeasured 0×0 parent. A 1920×1080 parent is landscape.
        if (relative.height >= relative.width) { // Portrait
            exitButton.gravity = Gravity.CENTER_VERTICAL
            layoutParams.addRule(
                RelativeLayout.ALIGN_TOP,
                ShutterButtonIds.viewId()
            )
            layoutParams.addRule(
                RelativeLayout.ALIGN_BOTTOM,
                ShutterButtonIds.viewId()
            )
            layoutParams.addRule(
                RelativeLayout.RIGHT_OF,
                ShutterButtonIds.viewId()
            )

            // The left margin is 64 dp from ExitButtonSizeDefault.
            layoutParams.setMargins(startMargin.value, 0, 0, 0)
        } else { // Landscape
            exitButton.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams.addRule(
                RelativeLayout.ALIGN_LEFT,
                ShutterButtonIds.viewId()
            )
            layoutParams.addRule(
                RelativeLayout.ALIGN_RIGHT,
                ShutterButtonIds.viewId()
            )
            layoutParams.addRule(
                RelativeLayout.ABOVE,
                ShutterButtonIds.viewId()
            )
            layoutParams.setMargins(0, 0, 0, bottomMargin.value)
        }
        exitButton.layoutParams = layoutParams
    }
}
