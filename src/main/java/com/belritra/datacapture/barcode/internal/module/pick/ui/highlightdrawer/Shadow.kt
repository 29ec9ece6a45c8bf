package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.ShadowCanvasDrawer

/**
 * One shadow layer of a brush highlight, in pixels.
 */
internal class Shadow(
    override val radius: Float,
    override val dy: Float,
    override val color: Int
) : ShadowCanvasDrawer
