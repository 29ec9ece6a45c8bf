package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

class SparkScanSession internal constructor(private val impl: NativeSparkScanSession) {
    val newlyRecognizedBarcode: Barcode?
        get() = impl.newlyRecognizedBarcode
}
