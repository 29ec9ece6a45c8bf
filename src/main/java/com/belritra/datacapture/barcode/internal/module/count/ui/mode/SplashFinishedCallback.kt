package com.belritra.datacapture.barcode.internal.module.count.ui.mode

/** What runs when the mapping flow's splash animation ends or is cancelled. */
internal typealias SplashFinishedCallback = () -> Unit
