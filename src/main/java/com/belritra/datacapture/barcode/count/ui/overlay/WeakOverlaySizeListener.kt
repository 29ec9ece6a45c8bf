/*
 * Passes data capture view size changes on to the overlay's callback through a weak reference, so
 * this registration does not keep the overlay alive.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.core.ui.DataCaptureViewListener

import java.lang.ref.WeakReference

internal class WeakOverlaySizeListener(
    overlay: BarcodeCountBasicOverlay
) : DataCaptureViewListener {

    private val overlayRef = WeakReference(overlay)

    override fun onSizeChanged(width: Int, height: Int, orientation: Int) {
        // Width, height and orientation are not passed on, and the call is skipped when the
        // overlay is gone or its callback is null.
        overlayRef.get()?.callback?.onDataCaptureViewSizeChanged()
    }
}
