package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.boundingBox
import com.belritra.datacapture.core.internal.sdk.common.geometry.scaleCentered

/**
 * The area a highlight takes taps in: the code's outline (its bounding box for dot styles, which
 * draw no outline) grown by [sizeMultiplier] about its centre.
 */
internal fun Quadrilateral.toTapArea(
    style: BarcodePickViewHighlightStyle,
    sizeMultiplier: Float
): Quadrilateral = when (style) {
    is BarcodePickViewHighlightStyle.Dot,
    is BarcodePickViewHighlightStyle.DotWithIcons -> boundingBox()
    else -> this
}.scaleCentered(sizeMultiplier)
