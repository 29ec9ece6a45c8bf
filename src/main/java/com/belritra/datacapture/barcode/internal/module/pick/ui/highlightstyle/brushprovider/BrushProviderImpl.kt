/*
 * Turns per-state brush lookups into the brushes a pick highlight uses. Two lookup functions are
 * injected, one for the normal brush and one for the selected brush. getBrush wraps the normal
 * result as a BarcodePickBrush, while selectedBrushForState returns the selected result as a
 * nullable Brush.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BrushPickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyBarcodePickBrush
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.style.Brush

internal class BrushProviderImpl(
    private val normalBrushGetter: (BarcodePickState) -> Brush?,
    private val selectedBrushGetter: (BarcodePickState) -> Brush?
) : BrushProvider {

    fun getBrush(state: BarcodePickState): BarcodePickBrush {
        val brush = normalBrushGetter(state)
        // When the style has no brush for this state, the shared empty brush is returned instead
        // of null, so callers always receive a BarcodePickBrush.
        if (brush == null) {
            return EmptyBarcodePickBrush.INSTANCE
        } else {
            return BrushPickBrush(brush)
        }
    }

    /** The selected brush of the state, or null when the style has none. */
    fun selectedBrushForState(state: BarcodePickState): Brush? = selectedBrushGetter(state)
}
