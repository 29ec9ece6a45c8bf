/*
 * Relays native button-tap callbacks to a BarcodeCountBasicOverlayUiListener. Each callback first
 * looks up the public overlay for the native one in the proxy cache, storing the held overlay
 * there when no entry exists yet. It then passes that overlay to the listener. The overlay is held
 * weakly, so taps that arrive after it has been collected are dropped.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayUiListener
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

import java.lang.ref.WeakReference

internal class BarcodeCountBasicOverlayUiListenerReversedAdapter(
    private val uiListener: BarcodeCountBasicOverlayUiListener,
    overlay: BarcodeCountBasicOverlay,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : NativeBarcodeCountBasicOverlayUiListener() {

    /**
     * The reference is weak so that this native listener does not keep the overlay alive.
     */
    private val overlayRef = WeakReference(overlay)

    override fun onExitButtonTapped(overlay: NativeBarcodeCountBasicOverlay) {
        // Returns before the cache is touched if the overlay has already been collected, so
        // nothing is stored for a dead overlay.
        val barcodeCountBasicOverlay = overlayRef.get() ?: return
        val proxyAdapterValue = proxyCache.getOrPut(
            nativeType = NativeBarcodeCountBasicOverlay::class,
            token = null,
            native = overlay
        ) { barcodeCountBasicOverlay }
        uiListener.onExitButtonTapped(proxyAdapterValue as BarcodeCountBasicOverlay)
    }

    override fun onListButtonTapped(overlay: NativeBarcodeCountBasicOverlay) {
        val barcodeCountBasicOverlay = overlayRef.get() ?: return
        val proxyAdapterValue = proxyCache.getOrPut(
            nativeType = NativeBarcodeCountBasicOverlay::class,
            token = null,
            native = overlay
        ) { barcodeCountBasicOverlay }
        uiListener.onListButtonTapped(proxyAdapterValue as BarcodeCountBasicOverlay)
    }
}
