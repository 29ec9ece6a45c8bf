/*
 * Wraps RectangularWithIcons.setIconForState as a three-argument function value, so a bitmap,
 * which may be null, can be assigned to a pick state.
 */
package com.belritra.datacapture.barcode.pick.serialization

import android.graphics.Bitmap

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

internal class RectangularIconStateSetter : (BarcodePickViewHighlightStyle.RectangularWithIcons, Bitmap?, BarcodePickState) -> Unit {

    companion object {
        /**
         * The setter has no fields, so one shared object can serve every caller.
         */
        val instance = RectangularIconStateSetter()
    }

    override fun invoke(
        icons: BarcodePickViewHighlightStyle.RectangularWithIcons,
        bitmap: Bitmap?,
        state: BarcodePickState
    ) {
        icons.setIconForState(bitmap, state)
    }
}
