/*
 * Bundles everything drawn and hit-tested for one track: the brush, the painted shape, the tap
 * area, the bounding box, the icon, and the tracked object that tap callbacks receive.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import android.graphics.drawable.Drawable
import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.HighlightDrawer

internal class HighlightDrawData(
    val brush: HighlightDrawer?,
    val shapeData: BrushShape,
    fillData: TapData?,
    boundingBoxData: TapData,
    val trackedObject: TrackedObject,
    val icon: Drawable?
) {
    val fillData: BrushShape? = fillData
    val boundingBoxData: BrushShape = boundingBoxData
}
