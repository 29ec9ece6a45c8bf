package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

/** Told when a scroll view's scrolling starts and stops. */
internal interface ScrollEventListener
