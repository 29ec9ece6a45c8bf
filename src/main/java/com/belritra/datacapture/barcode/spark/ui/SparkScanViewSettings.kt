package com.belritra.datacapture.barcode.spark.ui

/**
 * Settings of the spark view.
 */
class SparkScanViewSettings {
    /** Whether scans tint and flash the view. */
    var visualFeedbackEnabled: Boolean = true
}
