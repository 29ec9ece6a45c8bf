/*
 * Wraps DotWithIcons.setIconForState as a three-argument function value, so a bitmap, which may be
 * null, can be set for a pick state.
 */
package com.belritra.datacapture.barcode.pick.serialization

import android.graphics.Bitmap

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

internal class DotIconStateSetter : (BarcodePickViewHighlightStyle.DotWithIcons, Bitmap?, BarcodePickState) -> Unit {

    companion object {
        /**
         * A single shared instance is enough because the class has no state.
         */
        val instance = DotIconStateSetter()
    }

    override fun invoke(
        icons: BarcodePickViewHighlightStyle.DotWithIcons,
        bitmap: Bitmap?,
        state: BarcodePickState
    ) {
        icons.setIconForState(bitmap, state)
    }
}
