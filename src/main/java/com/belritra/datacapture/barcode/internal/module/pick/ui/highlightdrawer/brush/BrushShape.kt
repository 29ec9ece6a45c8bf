package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import android.graphics.Path
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A highlight's shape: its corners and the path drawn through them.
 */
internal open class BrushShape(val quadrilateral: Quadrilateral, val path: Path)
