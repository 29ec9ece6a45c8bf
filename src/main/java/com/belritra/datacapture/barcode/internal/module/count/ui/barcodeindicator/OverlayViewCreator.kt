/*
 * Each call creates a new full-size BarcodeOverlayView with the layer manager's context and
 * inserts it at index 0 of the overlay layer, so it is drawn beneath that layer's existing
 * children.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeoverlay.BarcodeOverlayView

internal class OverlayViewCreator(private val overlay: BarcodeIndicatorPresenterImpl) : () -> BarcodeOverlayView {

    override fun invoke(): BarcodeOverlayView {
        return BarcodeOverlayView(overlay.layerManager.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this@OverlayViewCreator.overlay.layerManager.overlayLayer.addView(this, 0)
        }
    }
}
