package com.belritra.datacapture.barcode.internal.module.find.ui

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Sizes of the find view's layout in pixels. The tree gives no values; these are plain choices:
 * the 10 px edge margin of the camera controls and the 800 px threshold of the progress bar's example;
 * 24 dp for the room the progress bar takes at the top (edge margin and bar), by which controls
 * placed at the top move down while it shows; the cards' margin above and below, 16 dp, and their
 * column's width on a wide screen, 360 dp.
 */
internal object FindViewDimensions {
    const val edgeMargin = 10
    const val previewWidthThreshold = 800
    val topOffset = lazy { 24f.pxFromDp() }
    val topMargin: Float
        get() = topOffset.value
    val verticalMargin = lazy { 16.pxFromDp() }
    val cardsWidth = lazy { 360.pxFromDp() }
}
