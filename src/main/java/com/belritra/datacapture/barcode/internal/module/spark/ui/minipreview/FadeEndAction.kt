package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

/**
 * Run when the preview has faded out.
 */
internal typealias FadeEndAction = () -> Unit
