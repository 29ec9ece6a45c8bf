/*
 * Declares callbacks for taps on the basic overlay's list and exit buttons, annotated to pair this
 * interface with the native listener type that the reversed adapter forwards from.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayUiListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(
    owner = BarcodeCountBasicOverlay::class,
    value = NativeBarcodeCountBasicOverlayUiListener::class
)
interface BarcodeCountBasicOverlayUiListener {

    /**
     * The empty default bodies let an implementer override only the button it handles.
     */
    @ProxyFunction
    fun onListButtonTapped(overlay: BarcodeCountBasicOverlay) {}

    @ProxyFunction
    fun onExitButtonTapped(overlay: BarcodeCountBasicOverlay) {}
}
