/*
 * A BrushShape whose path is built directly from the given quadrilateral.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class TapData(quadrilateral: Quadrilateral) :
    BrushShape(quadrilateral, HighlightGeometry.createPath(quadrilateral))
