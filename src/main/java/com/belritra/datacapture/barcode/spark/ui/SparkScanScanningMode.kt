package com.belritra.datacapture.barcode.spark.ui

/**
 * How the spark view scans: every code in view, or the one under the target (the target-mode button).
 */
enum class SparkScanScanningMode {
    DEFAULT,
    TARGET,
}
