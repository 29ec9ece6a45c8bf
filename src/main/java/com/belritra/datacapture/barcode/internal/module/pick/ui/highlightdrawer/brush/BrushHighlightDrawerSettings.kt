package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

/**
 * Sizes of the brush drawer in pixels: the icon's size, padding and smallest size, the drawn
 * shape's scale, the tap area's growth over the code, and whether tap areas and bounding boxes are
 * drawn for debugging.
 */
internal class BrushHighlightDrawerSettings(
    val iconSize: Float,
    val iconPadding: Float,
    val minIconSize: Float,
    val shapeScale: Float,
    val tapAreaSizeMultiplier: Float,
    val debugDrawing: Boolean
)
