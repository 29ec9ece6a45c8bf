package com.belritra.datacapture.barcode.pick.ui

import android.graphics.Bitmap
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.StateIconsHolder
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.style.Brush

/**
 * How the pick view highlights a code: a dot or a rectangle, each optionally with state icons, or
 * a custom view. A state with no brush set has none.
 */
sealed class BarcodePickViewHighlightStyle {

    sealed class BrushStyle : BarcodePickViewHighlightStyle() {
        private val brushes = HashMap<BarcodePickState, Brush?>()
        private val selectedBrushes = HashMap<BarcodePickState, Brush?>()

        fun getBrushForState(state: BarcodePickState): Brush? = brushes[state]

        fun setBrushForState(brush: Brush?, state: BarcodePickState) {
            brushes[state] = brush
        }

        fun getSelectedBrushForState(state: BarcodePickState): Brush? = selectedBrushes[state]

        fun setSelectedBrushForState(brush: Brush?, state: BarcodePickState) {
            selectedBrushes[state] = brush
        }
    }

    sealed class IconStyle : BrushStyle() {
        internal val _iconsHolder: BarcodePickHighlightStyleIconsHolder = StateIconsHolder()

        var iconStyle: BarcodePickIconStyle? = null

        fun setIconForState(icon: Bitmap?, state: BarcodePickState) {
            _iconsHolder.setNormalIcon(icon, state)
        }
    }

    class Dot : BrushStyle()

    class Rectangular : BrushStyle()

    class DotWithIcons : IconStyle()

    class RectangularWithIcons : IconStyle()

    class CustomView : BarcodePickViewHighlightStyle()
}
