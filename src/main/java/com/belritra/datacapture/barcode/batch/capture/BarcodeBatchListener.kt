/*
 * Declares the callbacks a batch capture mode raises when observation starts or stops, and on each
 * session update with the frame data involved. Every method has an empty default body, so
 * implementers override only the ones they need.
 */
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingListener
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(
    owner = BarcodeBatch::class,
    value = NativeBarcodeTrackingListener::class
)
public interface BarcodeBatchListener {

    @ProxyFunction
    public fun onObservationStarted(barcodeBatch: BarcodeBatch) {
    }

    @ProxyFunction
    public fun onObservationStopped(barcodeBatch: BarcodeBatch) {
    }

    /**
     * Receives the mode, its current session and the frame data tied to this update.
     */
    @ProxyFunction
    public fun onSessionUpdated(mode: BarcodeBatch, session: BarcodeBatchSession, data: FrameData) {
    }

}
