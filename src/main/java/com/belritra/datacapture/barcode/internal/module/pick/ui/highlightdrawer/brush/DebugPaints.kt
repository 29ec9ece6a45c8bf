package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import android.graphics.Color
import android.graphics.Paint

/**
 * Paints of the drawer's debug drawing. The tree gives no colours; these are plain choices:
 * translucent green for tap areas, a red outline for bounding boxes.
 */
internal object DebugPaints {
    val tapPaint = Paint().apply {
        color = Color.argb(64, 0, 255, 0)
        style = Paint.Style.FILL
    }
    val boundingBoxPaint = Paint().apply {
        color = Color.RED
        style = Paint.Style.STROKE
    }
}
