package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

/**
 * Run once a running fade-out is turned into a delayed one.
 */
internal typealias FadeAction = () -> Unit
