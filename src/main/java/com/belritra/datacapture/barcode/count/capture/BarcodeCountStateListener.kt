/*
 * Callbacks for a BarcodeCount mode: state transitions with their frame, and the start and stop of
 * observation. Each method has an empty default body, so implementers override only the events
 * they need.
 */
package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStateListener
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(owner = BarcodeCount::class, value = NativeBarcodeCountStateListener::class)
interface BarcodeCountStateListener {

    /**
     * Receives the previous and the new state, along with the frame and the mode.
     */
    @ProxyFunction
    fun onStateChanged(
        oldState: BarcodeCountState,
        newState: BarcodeCountState,
        frameData: FrameData,
        mode: BarcodeCount,
    ) {
        // Ignored
    }

    @ProxyFunction
    fun onObservationStarted(
        mode: BarcodeCount
    ) {
    }

    @ProxyFunction
    fun onObservationStopped(
        mode: BarcodeCount
    ) {
    }
}
