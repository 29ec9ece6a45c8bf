/*
 * Makes the overlay's scrim visible, as the counterpart of the handler that hides it with GONE.
 */
package com.belritra.datacapture.barcode.check.ui

import android.view.View
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayView

internal class ShowScrimHandler(
    private val overlay: BarcodeCheckOverlayView
) : () -> Unit {
    override fun invoke() {
        overlay.scrim.visibility = View.VISIBLE
    }
}
