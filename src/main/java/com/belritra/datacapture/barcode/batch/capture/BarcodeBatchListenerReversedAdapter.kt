/*
 * Bridges native tracking callbacks to a public BarcodeBatchListener. Each callback resolves the
 * held BarcodeBatch and maps native mode, session and frame objects to public wrappers through the
 * proxy cache. It then forwards the wrappers to the listener. If the batch has been garbage
 * collected, the callbacks do nothing.
 */
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingListener
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.lang.ref.WeakReference

internal class BarcodeBatchListenerReversedAdapter(
    private val listener: BarcodeBatchListener,
    batch: BarcodeBatch,
    internal val proxyCache: ProxyCache = globalProxyCache
) : NativeBarcodeTrackingListener() {

    /**
     * Held weakly so this adapter does not keep the batch reachable; once the batch is collected,
     * every callback below becomes a no-op.
     */
    private val batchRef = WeakReference(batch)

    override fun onObservationStarted(mode: NativeBarcodeTracking) {
        batchRef.get()?.let { batch ->
            val proxyBatch: BarcodeBatch = proxyCache.getOrPut(NativeBarcodeTracking::class, null, mode) {
                batch
            }
            listener.onObservationStarted(proxyBatch)
        }
    }

    override fun onObservationStopped(mode: NativeBarcodeTracking) {
        batchRef.get()?.let { batch ->
            val proxyBatch: BarcodeBatch = proxyCache.getOrPut(NativeBarcodeTracking::class, null, mode) {
                batch
            }
            listener.onObservationStopped(proxyBatch)
        }
    }

    override fun onSessionUpdated(
        mode: NativeBarcodeTracking,
        session: NativeBarcodeTrackingSession,
        data: NativeFrameData
    ) {
        batchRef.get()?.let { batch ->
            val proxyBatch: BarcodeBatch = proxyCache.getOrPut(NativeBarcodeTracking::class, null, mode) {
                batch
            }
            val proxySession: BarcodeBatchSession =
                proxyCache.getOrPut(NativeBarcodeTrackingSession::class, null, session) {
                    // A session wrapper is built only when the cache lacks one for this native
                    // session.
                    BarcodeBatchSession(session)
                }
            val proxyData: FrameData = proxyCache.getOrPut(NativeFrameData::class, null, data) {
                // Casts the native frame data directly; the cast throws ClassCastException if the
                // object is not a FrameData.
                data as FrameData
            }
            listener.onSessionUpdated(proxyBatch, proxySession, proxyData)
        }
    }
}
