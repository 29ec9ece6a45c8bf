/*
 * Forwards native BarcodeCount state callbacks to a public BarcodeCountStateListener, turning the
 * native frame data and mode objects into their public forms through a ProxyCache before each
 * call. The mode is held only weakly, so every callback first checks that it is still reachable
 * and otherwise drops the event.
 */
package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStateListener
import com.belritra.datacapture.barcode.internal.module.count.capture.FrameDataConverter
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import java.lang.ref.WeakReference

internal class BarcodeCountStateListenerReversedAdapter(
    _BarcodeCountStateListener: BarcodeCountStateListener,
    _BarcodeCount: BarcodeCount,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeBarcodeCountStateListener() {

    private val listener: BarcodeCountStateListener = _BarcodeCountStateListener

    // Held weakly so the adapter does not keep the mode alive
    private val countRef = WeakReference(_BarcodeCount)

    override fun onStateChanged(
        oldState: BarcodeCountState,
        newState: BarcodeCountState,
        frameData: NativeFrameData,
        mode: NativeBarcodeCount
    ) {
        // If the mode has been collected, the event is discarded and the listener is not called.
        val count = countRef.get() ?: return
        listener.onStateChanged(
            oldState,
            newState,
            proxyCache.getOrPut(NativeFrameData::class, null, frameData, FrameDataConverter(frameData)) as FrameData,
            proxyCache.getOrPut(NativeBarcodeCount::class, null, mode) { count }
        )
    }

    override fun onObservationStarted(
        mode: NativeBarcodeCount
    ) {
        val count = countRef.get() ?: return
        listener.onObservationStarted(proxyCache.getOrPut(NativeBarcodeCount::class, null, mode) { count })
    }

    override fun onObservationStopped(
        mode: NativeBarcodeCount
    ) {
        // Same guard as in onStateChanged: a collected mode ends the callback here.
        val count = countRef.get() ?: return
        listener.onObservationStopped(proxyCache.getOrPut(NativeBarcodeCount::class, null, mode) { count })
    }
}
