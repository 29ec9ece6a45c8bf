package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

/**
 * One shadow layer under a highlight's fill: blur radius, vertical offset and colour.
 */
internal interface ShadowCanvasDrawer {
    val radius: Float
    val dy: Float
    val color: Int
}
