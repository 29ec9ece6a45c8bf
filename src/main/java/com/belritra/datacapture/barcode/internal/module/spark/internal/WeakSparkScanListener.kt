/*
 * Relays only the barcode-scanned and session-updated callbacks to the listeners registered on a
 * SparkScanInternal, and leaves observation start and stop as no-ops.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.core.data.FrameData

import java.lang.ref.WeakReference

// Forwards scan callbacks to the listeners of a weakly held SparkScanInternal.
internal class WeakSparkScanListener(scanInternal: SparkScanInternal) : SparkScanListener {
    /**
     * The weak reference keeps this listener from holding the scan in memory; once the scan is
     * collected, callbacks are dropped silently.
     */
    private val sparkScanRef: WeakReference<SparkScanInternal> =
        WeakReference<SparkScanInternal>(
            scanInternal
        )

    override fun onObservationStarted(
        sparkScan: SparkScanInternal
    ) {
    }

    override fun onObservationStopped(
        sparkScan: SparkScanInternal
    ) {
    }

    override fun onBarcodeScanned(
        sparkScan: SparkScanInternal,
        session: SparkScanSession,
        data: FrameData
    ) {
        // The referent is read once into a local, so it cannot be cleared between the null check
        // and the forwarding loop.
        val sparkScanInternal: SparkScanInternal? = sparkScanRef.get()
        if (sparkScanInternal != null) {
            // A null listener collection is treated like an empty one, so nothing is forwarded.
            val listeners: Iterable<SparkScanListener>? = SparkScanInternal.getListeners(sparkScanInternal)
            if (listeners != null) {
                for (listenerK in listeners) {
                    // Listeners receive the sparkScan argument passed in, not the weakly held
                    // instance.
                    listenerK.onBarcodeScanned(sparkScan, session, data)
                }
            }
        }
    }

    override fun onSessionUpdated(
        sparkScan: SparkScanInternal,
        session: SparkScanSession,
        data: FrameData
    ) {
        val sparkScanInternal: SparkScanInternal? = sparkScanRef.get()
        if (sparkScanInternal != null) {
            val listeners: Iterable<SparkScanListener>? = SparkScanInternal.getListeners(sparkScanInternal)
            if (listeners != null) {
                for (listenerK in listeners) {
                    listenerK.onSessionUpdated(sparkScan, session, data)
                }
            }
        }
    }
}
