/*
 * Wraps a Rectangular highlight style so that its selected brush for each pick state can be passed
 * around as a function value. A null result passes straight through to the caller unchanged.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.ui.style.Brush

internal class RectangularSelectedBrushForStateFunction(
    private val rectangular: BarcodePickViewHighlightStyle.Rectangular
) : (BarcodePickState) -> Brush? {
    override fun invoke(state: BarcodePickState): Brush? =
        rectangular.getSelectedBrushForState(state)
}
