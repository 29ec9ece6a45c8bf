package com.belritra.datacapture.barcode.internal.module.spark.ui.button

/**
 * What the scan buttons report their actions to (the spark view's presenter).
 */
internal interface ScanButtonCallbacks
