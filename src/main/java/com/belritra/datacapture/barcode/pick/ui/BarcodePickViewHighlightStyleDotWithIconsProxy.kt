package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDotWithIcons
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The dot-with-icons highlight style as its engine object carries it (see its proxy adapter).
 */
internal interface BarcodePickViewHighlightStyleDotWithIconsProxy {
    fun _highlightStyleImpl(): NativeBarcodePickViewHighlightStyle

    fun _impl(): NativeBarcodePickViewHighlightStyleDotWithIcons

    fun getBrushForState(state: BarcodePickState): Brush

    fun setBrushForState(brush: Brush, state: BarcodePickState)

    fun getSelectedBrushForState(state: BarcodePickState): Brush?

    fun setSelectedBrushForState(brush: Brush?, state: BarcodePickState)

    fun getIconStyle(): BarcodePickIconStyle

    fun getStyleResponseCacheEnabled(): Boolean

    fun setStyleResponseCacheEnabled(enabled: Boolean)
}
