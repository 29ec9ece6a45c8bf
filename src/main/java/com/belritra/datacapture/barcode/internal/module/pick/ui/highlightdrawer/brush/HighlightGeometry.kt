package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import android.graphics.Path
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Outlines and scaling of a highlight's quadrilateral.
 */
internal object HighlightGeometry {
    /** The closed outline through the four corners. */
    fun toPath(quadrilateral: Quadrilateral): Path = Path().apply {
        with(quadrilateral) {
            moveTo(topLeft.x, topLeft.y)
            lineTo(topRight.x, topRight.y)
            lineTo(bottomRight.x, bottomRight.y)
            lineTo(bottomLeft.x, bottomLeft.y)
        }
        close()
    }

    fun createPath(quadrilateral: Quadrilateral): Path = toPath(quadrilateral)

    /** The quadrilateral scaled by [factor] about its centre. */
    fun scale(quadrilateral: Quadrilateral, factor: Float): Quadrilateral = with(quadrilateral) {
        val cx = (topLeft.x + topRight.x + bottomRight.x + bottomLeft.x) / 4
        val cy = (topLeft.y + topRight.y + bottomRight.y + bottomLeft.y) / 4
        fun Point.scaled() = Point(cx + (x - cx) * factor, cy + (y - cy) * factor)
        Quadrilateral(topLeft.scaled(), topRight.scaled(), bottomRight.scaled(), bottomLeft.scaled())
    }
}
