/*
 * Reads the mode lazily: each invoke queries the captured SparkScanInternal again instead of
 * caching it.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

internal class ModeSupplier(scanInternal: SparkScanInternal) : () -> Any {
    private val scanInternal: SparkScanInternal = scanInternal
    override fun invoke(): Any {
        return this.scanInternal.getMode()
    }
}
