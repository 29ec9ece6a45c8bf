/*
 * Adapts a NativeSparkScanOverlay to the DataCaptureOverlay interface so it can be used wherever
 * an overlay is expected.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSparkScanOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.GuavaMapMakerProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class SparkScanDataCaptureOverlay(
    val nativeSparkScanOverlay: NativeSparkScanOverlay,
    proxyCache: GuavaMapMakerProxyCache = globalProxyCache
) : DataCaptureOverlay {

    /**
     * Converted once at construction, so _dataCaptureOverlayImpl returns this same object on every
     * call.
     */
    val nativeDataCaptureOverlay: NativeDataCaptureOverlay =
        nativeSparkScanOverlay.asDataCaptureOverlay()

    override fun _dataCaptureOverlayImpl() = nativeDataCaptureOverlay
}
