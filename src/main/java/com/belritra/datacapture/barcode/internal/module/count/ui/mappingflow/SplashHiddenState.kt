package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

/** The splash off its layer; showSplash puts the same view back. */
internal object SplashHiddenState
