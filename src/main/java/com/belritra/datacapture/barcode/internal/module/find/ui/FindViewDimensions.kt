package com.belritra.datacapture.barcode.internal.module.find.ui

/**
 * Sizes of the find view's layout in pixels. The tree gives no values; these are plain choices:
 * the 10 px edge margin of the camera controls and the 800 px threshold of the progress bar's example.
 */
internal object FindViewDimensions {
    const val edgeMargin = 10
    const val previewWidthThreshold = 800
}
