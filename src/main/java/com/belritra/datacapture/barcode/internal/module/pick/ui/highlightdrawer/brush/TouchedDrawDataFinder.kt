/*
 * Finds which drawn highlight a touch point belongs to, reading the live map it shares with
 * BrushHighlightDrawer.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.contains
import com.belritra.datacapture.core.internal.sdk.extensions.distanceSquared

internal class TouchedDrawDataFinder(
    private val drawingData: Map<Int, HighlightDrawData>
) : (Point) -> HighlightDrawData? {
    override fun invoke(point: Point): HighlightDrawData? {
        // Of the entries whose tap area contains the point, the one with the nearest shape center
        // wins, and null is returned when none contain it. For example, centers at squared
        // distances 25 and 100 select the first.
        return drawingData.values.filter {
            it.fillData?.quadrilateral?.contains(point) == true
        }.minByOrNull {
            it.shapeData.quadrilateral.center.distanceSquared(point)
        }
    }
}
