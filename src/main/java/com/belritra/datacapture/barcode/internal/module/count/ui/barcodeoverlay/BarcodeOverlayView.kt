/*
 * A view that fills each entry in shapes with its brush's fill colour and reuses one Paint for all
 * of them. Assign shapes, then invalidate the view to redraw.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeoverlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorShape

internal class BarcodeOverlayView(
    context: Context
) : View(context) {
    private val fillPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
    }

    internal var shapes: List<IndicatorShape> = emptyList()

    override fun onDraw(canvas: Canvas) {
        shapes.forEach {
            val fillColor = it.brush?.fillColor ?: Color.TRANSPARENT
            // A missing brush counts as transparent, and transparent shapes are skipped because
            // drawing them would change nothing.
            if (fillColor == Color.TRANSPARENT) return@forEach
            fillPaint.color = fillColor
            canvas.drawPath(it.path, fillPaint)
        }
    }
}
