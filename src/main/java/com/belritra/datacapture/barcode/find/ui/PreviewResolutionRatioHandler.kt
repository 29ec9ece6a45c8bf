package com.belritra.datacapture.barcode.find.ui

import kotlin.math.abs

/**
 * The camera preview's aspect ratio, longer side over shorter (4:3 unless told otherwise). The tree
 * states no tolerance for "close to 4:3": within 0.05 is a plain choice.
 */
internal class PreviewResolutionRatioHandler(val ratio: Float = 4f / 3f) {
    val closeToFourByThree: Boolean
        get() = abs(ratio - 4f / 3f) < 0.05f
}
