/*
 * Turns a pick brush into a highlight drawer that holds an anti-aliased fill paint, an
 * anti-aliased stroke paint and the given shadow drawers.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.graphics.Paint
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.HighlightDrawer
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object HighlightDrawerFactory {

    fun createHighlightDrawer(
        style: BarcodePickBrush,
        shadows: List<ShadowCanvasDrawer>
    ): HighlightDrawer? {
        // If the style gives no brush, no drawer is made and null is returned.
        return style.asBrush()?.let { brush ->
            val fill = Paint().also { paint ->
                paint.isAntiAlias = true
                paint.color = brush.fillColor
                paint.style = Paint.Style.FILL
            }
            val stroke = Paint().also { paint ->
                paint.isAntiAlias = true
                paint.color = brush.strokeColor
                paint.style = Paint.Style.STROKE
                // The brush's stroke width is in dp and is converted to pixels here.
                paint.strokeWidth = brush.strokeWidth.pxFromDp()
            }
            HighlightDrawer(fill, stroke, shadows)
        }
    }
}
