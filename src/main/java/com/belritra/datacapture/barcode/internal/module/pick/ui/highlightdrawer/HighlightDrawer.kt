package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

import android.graphics.Paint
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.ShadowCanvasDrawer

/**
 * The paints a brush highlight is drawn with: fill (once per shadow when there are shadows), then
 * stroke.
 */
internal class HighlightDrawer(
    val fillPaint: Paint,
    val strokePaint: Paint,
    val shadows: List<ShadowCanvasDrawer>,
)
