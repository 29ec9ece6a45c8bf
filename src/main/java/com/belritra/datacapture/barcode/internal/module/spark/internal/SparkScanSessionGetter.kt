/*
 * Defers reading the session: each invoke asks the wrapped NativeSparkScan for its session at that
 * moment, so callers get whichever session it reports then.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

internal class SparkScanSessionGetter(scan: NativeSparkScan) : () -> NativeSparkScanSession {
    private val scan: NativeSparkScan = scan
    override fun invoke(): NativeSparkScanSession {
        return scan.getSession()
    }
}
