/*
 * Function object that returns the SparkScanInternal captured at construction, the same instance
 * on every call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

internal class ScanInternalGetterK(scanInternal: SparkScanInternal) : () -> SparkScanInternal {
    private val scanInternal: SparkScanInternal = scanInternal
    override fun invoke(): SparkScanInternal {
        return this.scanInternal
    }
}
