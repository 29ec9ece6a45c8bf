/*
 * Places a popover next to a scanned barcode. The barcode quadrilateral becomes an indicator box,
 * and the popover's sizes for both orientations are measured once and cached. A positioner then
 * picks an orientation and x/y within the parent of the given view, and these are written to the
 * host's orientation and frame-layout margins.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.popover

import android.util.Size
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.ui.popover.DefaultPopoverPositioner
import com.belritra.datacapture.barcode.internal.module.ui.popover.PopoverIndicatorData
import com.belritra.datacapture.barcode.internal.module.ui.popover.PopoverOrientation
import com.belritra.datacapture.barcode.internal.module.ui.popover.Popover
import com.belritra.datacapture.barcode.internal.module.ui.popover.PopoverSizes
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.getCenter
import com.belritra.datacapture.core.internal.sdk.common.geometry.getHeight
import com.belritra.datacapture.core.internal.sdk.common.geometry.getWidth

internal class PopoverPresenter(val host: Popover) {

    /**
     * Cached horizontal and vertical measurements, filled on the first updatePosition call and
     * reused afterwards; assigning null forces a fresh measurement.
     */
    var sizes: PopoverSizes? = null
    private val positioner = DefaultPopoverPositioner()

    fun updatePosition(barcodeLocation: Quadrilateral, view: View, expanded: Boolean) {
        // Without a parent there is no container to size against, so nothing changes, not even
        // clickability.
        if (view.parent == null) return
        positioner.containerSize =
            Size((view.parent as View).width, (view.parent as View).height)

        // Box centered on the barcode, with half extents padded by the truncated margin; e.g. a
        // 100-wide quad with a margin of 8 gives a horizontal half extent of 58.
        val bounds = PopoverIndicatorData(
            barcodeLocation.getCenter().x.toInt(),
            barcodeLocation.getCenter().y.toInt(),
            barcodeLocation.getWidth().div(2f).plus(PopoverIndicatorData.marginLazy.value.toInt()).toInt(),
            barcodeLocation.getHeight().div(2f).plus(PopoverIndicatorData.marginLazy.value.toInt()).toInt()
        )
        val dimensions = sizes ?: PopoverSizes(
            host.measureForOrientation(PopoverOrientation.HORIZONTAL),
            host.measureForOrientation(PopoverOrientation.VERTICAL)
        ).also { sizes = it }
        val geometry = positioner.computePlacement(
            bounds,
            dimensions
        )

        host.popoverOrientation = geometry.orientation

        val left = geometry.x
        val top = geometry.y

        // Only frame layout params are kept; any other kind is replaced by null.
        val layoutParams = (host.layoutParams as? FrameLayout.LayoutParams)?.apply {
            leftMargin = left
            topMargin = top
            rightMargin = PopoverIndicatorData.marginLazy.value.toInt()
            bottomMargin = PopoverIndicatorData.marginLazy.value.toInt()
        }
        host.layoutParams = layoutParams

        // The listener is refreshed only when clickability actually changes, so repeated calls
        // with the same flag do no extra work.
        if (host.clickable != expanded) {
            host.clickable = expanded
            host.updateClickListener()
        }
    }
}
