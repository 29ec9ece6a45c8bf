/*
 * Lets native selection code ask a public BarcodeSelectionBrushProvider for a brush per barcode. A
 * native barcode becomes a Barcode through the proxy cache, goes to the provider, and the returned
 * brush is converted to a NativeBrush.
 */
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.selection.internal.module.ui.overlay.NativeBarcodeSelectionBrushProvider
import com.belritra.datacapture.barcode.selection.ui.overlay.BarcodeSelectionBasicOverlay
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

internal class BarcodeSelectionBrushProviderReversedAdapter(
    private val provider: BarcodeSelectionBrushProvider,
    overlay: BarcodeSelectionBasicOverlay,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeBarcodeSelectionBrushProvider() {

    /**
     * Held weakly so the adapter does not keep the overlay alive; once the overlay is collected,
     * brushForBarcode returns null.
     */
    private val overlayRef = WeakReference(overlay)

    override fun brushForBarcode(barcode: NativeBarcode): NativeBrush? {
        // If the overlay is still alive
        overlayRef.get()?.let {
            // Reuses the Barcode already cached for this native barcode and builds a new one with
            // BarcodeFactory only on a miss.
            val data = proxyCache.getOrPut(NativeBarcode::class, null, barcode) {
                BarcodeFactory.create(barcode)
            } as Barcode
            // A null brush from the provider gives null here instead of a converted brush.
            return provider.brushForBarcode(data)?.let { brush -> CoreNativeTypeFactory.convert(brush) }
        }
        return null
    }
}
