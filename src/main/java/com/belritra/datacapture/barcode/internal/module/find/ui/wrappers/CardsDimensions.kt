package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import com.belritra.datacapture.barcode.internal.module.find.ui.FindViewDimensions
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

private val cardsVerticalMargin = lazy { 16.pxFromDp() }
private val cardsColumnWidth = lazy { 360.pxFromDp() }

/** The cards' margin above and below, 16 dp, and their column's width on a wide screen, 360 dp (plain values). */
internal val FindViewDimensions.verticalMargin: Lazy<Int>
    get() = cardsVerticalMargin
internal val FindViewDimensions.cardsWidth: Lazy<Int>
    get() = cardsColumnWidth
