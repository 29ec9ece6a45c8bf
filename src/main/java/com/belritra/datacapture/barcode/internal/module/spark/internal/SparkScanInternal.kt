package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import java.util.concurrent.CopyOnWriteArrayList

internal class SparkScanInternal(private val scan: NativeSparkScan) {
    private val modeHolder = SparkScanModeHolder(scan)
    private val listeners = CopyOnWriteArrayList<SparkScanListener>()

    fun getMode(): NativeDataCaptureMode = modeHolder.getMode()

    fun addListener(listener: SparkScanListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: SparkScanListener) {
        listeners.remove(listener)
    }

    companion object {
        fun getListeners(scanInternal: SparkScanInternal): Iterable<SparkScanListener>? = scanInternal.listeners
    }
}
