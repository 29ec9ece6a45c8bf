package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

// The tree gives no value for these sizes; plain ones are chosen and named here.

/**
 * Width of the card's content: 160, 240 and 320dp.
 */
internal fun BarcodeCheckInfoAnnotationWidthPreset.toPixels(): Int = when (this) {
    BarcodeCheckInfoAnnotationWidthPreset.SMALL -> 160
    BarcodeCheckInfoAnnotationWidthPreset.MEDIUM -> 240
    BarcodeCheckInfoAnnotationWidthPreset.LARGE -> 320
}.pxFromDp()

/**
 * The rows' side margin and the card's corner radius: the header's side padding per preset (6, 8
 * and 14dp), so rows line up with the header.
 */
internal fun BarcodeCheckInfoAnnotationWidthPreset.toPaddingAndCornerRadius(): Float = when (this) {
    BarcodeCheckInfoAnnotationWidthPreset.SMALL -> 6f
    BarcodeCheckInfoAnnotationWidthPreset.MEDIUM -> 8f
    BarcodeCheckInfoAnnotationWidthPreset.LARGE -> 14f
}.pxFromDp()

/**
 * The base of ContentWidthProvider: 13dp, so the card's side margin (13dp - 4dp + 2px) holds the
 * 9dp tip turned sideways.
 */
internal object AnnotationBaseWidth {
    val baseWidth: Float by lazy { 13f.pxFromDp() }
}

/**
 * The tip's width: 18dp, twice its 9dp height.
 */
internal object TipWidthProvider : () -> Number {
    override fun invoke(): Number = 18.pxFromDp()
}

/**
 * The card's top and bottom margin: 10dp, room for the 9dp tip and its 1px margin.
 */
internal object VerticalMarginProvider : () -> Number {
    override fun invoke(): Number = 10.pxFromDp()
}
