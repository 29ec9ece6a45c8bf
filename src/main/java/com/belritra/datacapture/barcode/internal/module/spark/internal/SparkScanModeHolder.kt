/*
 * Converts the NativeSparkScan to its NativeDataCaptureMode once, during construction, and returns
 * that same stored mode from every getMode call, so later calls do no conversion.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.tools.internal.sdk.GuavaMapMakerProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class SparkScanModeHolder(private val scan: NativeSparkScan) {
    private val mode: NativeDataCaptureMode

    init {
        val proxyCache: GuavaMapMakerProxyCache = getGlobalProxyCache()
        this.mode = scan.asDataCaptureMode()
    }

    fun getMode(): NativeDataCaptureMode {
        return mode
    }
}
