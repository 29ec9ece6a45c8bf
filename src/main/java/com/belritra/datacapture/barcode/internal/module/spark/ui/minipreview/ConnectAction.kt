package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

/**
 * Run when the preview's move and resize animation ends.
 */
internal typealias ConnectAction = () -> Unit
