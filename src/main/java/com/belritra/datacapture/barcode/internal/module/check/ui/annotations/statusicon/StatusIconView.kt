/*
 * Stacks a status-icon container above its tip inside a relative layout. It also holds the
 * reference quad that its positioner reads through a ReferenceQuadGetter.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import android.content.Context
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.check.ui.annotations.tip.StatusIconTip
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class StatusIconView(context: Context, barcode: Barcode) : RelativeLayout(context) {

    /**
     * Stays null until it is assigned, and while null the positioner does nothing.
     */
    var referenceQuad: Quadrilateral? = null
    val tip: StatusIconTip = StatusIconTip(context)
    val container: StatusIconContainer = StatusIconContainer(context, barcode)
    val positioner =
        StatusIconPositioner(referenceQuadGetter = ReferenceQuadGetter(this))

    init {
        addView(container)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The tip is anchored below the container through the id the container sets on itself, and
        // the negative one-dp margin pulls the tip up onto the container's bottom edge.
        layoutParams.addRule(BELOW, R.id.sc_check_status_icon_text_container)
        layoutParams.topMargin = (-1).pxFromDp()
        addView(tip, layoutParams)
        this.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
