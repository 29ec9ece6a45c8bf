/*
 * Creates a popover, fills it with the buttons NotInListButtonFactory builds from default action
 * settings and the default color scheme, and adds it to the given FrameLayout at wrap-content
 * size. The listener is the ControllerReference typed as NotInListPopoverListener, which the
 * button actions cast back to reach the controller. setButtons replaces the whole button set.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.popover

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountNotInListActionSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.ControllerReference
import com.belritra.datacapture.barcode.internal.module.ui.popover.DefaultPopoverPositioner
import com.belritra.datacapture.barcode.internal.module.ui.popover.LinearPopoverButtonViewSettings
import com.belritra.datacapture.barcode.internal.module.ui.popover.Popover
import com.belritra.datacapture.barcode.internal.module.ui.popover.PopoverBase
import com.belritra.datacapture.barcode.internal.module.ui.popover.PopoverHost
import com.belritra.datacapture.barcode.internal.module.ui.popover.PopoverSizes
import com.belritra.datacapture.barcode.internal.module.ui.popover.buttonViews

internal class NotInListPopover(
    val context: Context,
    layout: FrameLayout,
    listener: ControllerReference
) {
    val listener: NotInListPopoverListener = listener
    /**
     * Cached popover sizes, which are cleared whenever the buttons change because they no longer
     * match the new buttons.
     */
    private var popoverLayout: PopoverSizes? = null
    private val popover: PopoverBase = Popover(context)
    private val positioner: PopoverHost = DefaultPopoverPositioner()

    init {
        setButtons(
            NotInListButtonFactory.create(
                context,
                BarcodeCountNotInListActionSettings(),
                NativeBarcodeCountBasicOverlayColorScheme.DEFAULT,
                listener
            )
        )
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The popover is attached to the layout only after its buttons have been set.
        layout.addView(popover as View, lp)
    }

    fun setButtons(buttons: Map<LinearPopoverButtonViewSettings, () -> Unit>) {
        val popoverView = popover as Popover
        // Existing button views are removed and the map is cleared first, so calling setButtons
        // twice leaves only the second set of buttons.
        for (buttonView in popoverView.buttonViews.values) {
            popoverView.removeView(buttonView)
        }
        popoverView.buttonViews.clear()
        buttons.forEach { (style, action) ->
            (popover as Popover).addButton(style, action)
        }
        popoverLayout = null
    }

    companion object {
        private val BUTTON_FACTORY by lazy(NotInListDefaults)
    }
}
