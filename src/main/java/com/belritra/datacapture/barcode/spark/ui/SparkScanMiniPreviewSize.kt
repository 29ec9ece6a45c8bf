package com.belritra.datacapture.barcode.spark.ui

/**
 * The two sizes of the spark scan mini preview.
 */
enum class SparkScanMiniPreviewSize {
    REGULAR,
    EXPANDED,
}
