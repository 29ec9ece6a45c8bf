package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import android.graphics.Path
import android.graphics.RectF
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.height
import com.belritra.datacapture.core.internal.sdk.common.geometry.width

/** The dot of a dot style: a circle in the middle of the code, as wide as its shorter side. */
private fun dotPath(quadrilateral: Quadrilateral): Path = Path().apply {
    val radius = minOf(quadrilateral.width, quadrilateral.height) / 2
    val c = quadrilateral.center
    addOval(RectF(c.x - radius, c.y - radius, c.x + radius, c.y + radius), Path.Direction.CW)
}

/** A dot drawn with the state's fill and stroke. */
internal class FilledShapeDrawData(quadrilateral: Quadrilateral) :
    BrushShape(quadrilateral, dotPath(quadrilateral))

/** A dot of a state with no icon to show (IGNORE, UNKNOWN); its brush gives the outline. */
internal class OutlinedShapeDrawData(quadrilateral: Quadrilateral) :
    BrushShape(quadrilateral, dotPath(quadrilateral))
