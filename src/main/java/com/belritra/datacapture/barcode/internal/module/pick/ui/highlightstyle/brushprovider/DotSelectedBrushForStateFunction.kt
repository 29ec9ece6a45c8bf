/*
 * Adapts a Dot highlight style into a function from pick state to its selected brush, matching the
 * getter shape BrushProviderImpl takes. It returns null when the style defines none.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.ui.style.Brush

internal class DotSelectedBrushForStateFunction(
    private val dot: BarcodePickViewHighlightStyle.Dot
) : (BarcodePickState) -> Brush? {
    override fun invoke(state: BarcodePickState): Brush? =
        dot.getSelectedBrushForState(state)
}
