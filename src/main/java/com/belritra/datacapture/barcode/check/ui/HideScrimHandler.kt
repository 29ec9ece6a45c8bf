/*
 * Hides the overlay's scrim with GONE, so it also takes no layout space, as a no-argument function
 * object.
 */
package com.belritra.datacapture.barcode.check.ui

import android.view.View
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayView

internal class HideScrimHandler(
    private val overlay: BarcodeCheckOverlayView
) : () -> Unit {
    override fun invoke() {
        overlay.scrim.visibility = View.GONE
    }
}
