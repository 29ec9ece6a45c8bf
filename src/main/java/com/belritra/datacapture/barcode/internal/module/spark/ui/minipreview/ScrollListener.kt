package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

/** Gets a scroll view's horizontal scroll position. */
internal typealias ScrollListener = (Int) -> Unit
