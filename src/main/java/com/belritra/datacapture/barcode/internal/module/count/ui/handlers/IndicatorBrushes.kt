package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The overlay whose brushes the indicators are drawn with, and the brush already chosen for each
 * barcode (by global id) in each state.
 */
internal class IndicatorBrushes(val brushes: BarcodeCountBasicOverlay) {
    val recognizedBrushes = HashMap<Int, Brush?>()
    val unrecognizedBrushes = HashMap<Int, Brush?>()
    val acceptedBrushes = HashMap<Int, Brush?>()
    val rejectedBrushes = HashMap<Int, Brush?>()
    val notInListBrushes = HashMap<Int, Brush?>()
}
