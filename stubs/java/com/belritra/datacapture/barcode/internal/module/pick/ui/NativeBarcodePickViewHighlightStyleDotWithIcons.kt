/* Stand-in for the scanning engine (native, not available): the pick engine's dot-with-icons highlight
 * style. It keeps what is set on it: a brush and a selected brush per state, the icon set and the
 * style-response cache switch. */
package com.belritra.datacapture.barcode.internal.module.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickState
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush

class NativeBarcodePickViewHighlightStyleDotWithIcons(
    var iconStyle: NativeBarcodePickIconStyle = NativeBarcodePickIconStyle.ANGULAR
) : NativeBarcodePickViewHighlightStyle() {
    private val brushes = HashMap<NativeBarcodePickState, NativeBrush>()
    private val selectedBrushes = HashMap<NativeBarcodePickState, NativeBrush?>()

    var styleResponseCacheEnabled: Boolean = false

    fun asHighlightStyle(): NativeBarcodePickViewHighlightStyle = this

    /** A state never set draws with an empty brush (nothing filled, no stroke). */
    fun brushForState(state: NativeBarcodePickState): NativeBrush = brushes[state] ?: NativeBrush(0, 0, 0f)

    fun setBrushForState(brush: NativeBrush, state: NativeBarcodePickState) {
        brushes[state] = brush
    }

    fun selectedBrushForState(state: NativeBarcodePickState): NativeBrush? = selectedBrushes[state]

    fun setSelectedBrushForState(brush: NativeBrush?, state: NativeBarcodePickState) {
        selectedBrushes[state] = brush
    }
}
