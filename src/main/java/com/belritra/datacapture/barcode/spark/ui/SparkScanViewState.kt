package com.belritra.datacapture.barcode.spark.ui

/**
 * What the spark view is doing: waiting for the scan button, or scanning.
 */
enum class SparkScanViewState {
    INACTIVE,
    ACTIVE
}
