package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.core.data.FrameData

internal interface SparkScanListener {
    fun onObservationStarted(sparkScan: SparkScanInternal)

    fun onObservationStopped(sparkScan: SparkScanInternal)

    fun onBarcodeScanned(sparkScan: SparkScanInternal, session: SparkScanSession, data: FrameData)

    fun onSessionUpdated(sparkScan: SparkScanInternal, session: SparkScanSession, data: FrameData)
}
