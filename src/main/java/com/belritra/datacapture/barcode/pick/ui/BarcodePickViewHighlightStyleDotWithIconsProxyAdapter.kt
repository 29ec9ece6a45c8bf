/*
 * Exposes a native dot-with-icons highlight style through the
 * BarcodePickViewHighlightStyleDotWithIconsProxy interface. Each getter and setter reads or writes
 * the wrapped native object directly and keeps no copy of its values, so a setter's effect shows
 * up in the matching getter. States go through BarcodeNativeTypeFactory and brushes through
 * CoreNativeTypeFactory in both directions. The icon style is also converted by
 * BarcodeNativeTypeFactory.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDotWithIcons
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class BarcodePickViewHighlightStyleDotWithIconsProxyAdapter(
    private val _NativeBarcodePickViewHighlightStyleDotWithIcons: NativeBarcodePickViewHighlightStyleDotWithIcons,
    internal val proxyCache: ProxyCache = globalProxyCache
) : BarcodePickViewHighlightStyleDotWithIconsProxy {

    /**
     * Converted once at construction, so every _highlightStyleImpl call returns this same
     * base-style object instead of calling asHighlightStyle again.
     */
    private val nativeHighlightStyle: NativeBarcodePickViewHighlightStyle =
        _NativeBarcodePickViewHighlightStyleDotWithIcons.asHighlightStyle()

    override fun _highlightStyleImpl(): NativeBarcodePickViewHighlightStyle = nativeHighlightStyle

    override fun _impl(): NativeBarcodePickViewHighlightStyleDotWithIcons = _NativeBarcodePickViewHighlightStyleDotWithIcons

    override fun getBrushForState(state: BarcodePickState): Brush =
        CoreNativeTypeFactory.convert(
            _NativeBarcodePickViewHighlightStyleDotWithIcons.brushForState(BarcodeNativeTypeFactory.convert(state))
        )

    override fun getIconStyle(): BarcodePickIconStyle =
        BarcodeNativeTypeFactory.convert(_NativeBarcodePickViewHighlightStyleDotWithIcons.iconStyle)

    /**
     * A null native selected brush stays null, and only a present brush is converted back to a
     * Brush.
     */
    override fun getSelectedBrushForState(state: BarcodePickState): Brush? =
        _NativeBarcodePickViewHighlightStyleDotWithIcons.selectedBrushForState(BarcodeNativeTypeFactory.convert(state))
            ?.let { CoreNativeTypeFactory.convert(it) }

    override fun getStyleResponseCacheEnabled(): Boolean {
        return _NativeBarcodePickViewHighlightStyleDotWithIcons.styleResponseCacheEnabled
    }

    override fun setBrushForState(brush: Brush, state: BarcodePickState) {
        _NativeBarcodePickViewHighlightStyleDotWithIcons.setBrushForState(
            CoreNativeTypeFactory.convert(brush),
            BarcodeNativeTypeFactory.convert(state)
        )
    }

    /**
     * A null brush skips conversion and is handed to the native setter as null for that state.
     */
    override fun setSelectedBrushForState(brush: Brush?, state: BarcodePickState) {
        _NativeBarcodePickViewHighlightStyleDotWithIcons.setSelectedBrushForState(
            brush?.let { CoreNativeTypeFactory.convert(it) },
            BarcodeNativeTypeFactory.convert(state)
        )
    }

    /**
     * Writes straight to the native property, so getStyleResponseCacheEnabled reads this value
     * back.
     */
    override fun setStyleResponseCacheEnabled(enabled: Boolean) {
        _NativeBarcodePickViewHighlightStyleDotWithIcons.styleResponseCacheEnabled = enabled
    }
}
