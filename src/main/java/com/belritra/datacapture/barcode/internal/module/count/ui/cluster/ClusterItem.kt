/*
 * Wraps a cluster, or none, with its quadrilateral and index, and derives a corner anchor for hit
 * tests and a highlight path.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.graphics.Path
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush.HighlightGeometry

class ClusterItem(val cluster: NativeCluster?, val quadrilateral: Quadrilateral, val index: Int) {

    // The top-right-most corner (largest x - y), shifted horizontally by the offset.
    val anchorPoint = quadrilateral.run {
        // For corners (0,0), (10,0), (10,10) and (0,10), the scores x - y are 0, 10, 0 and -10, so
        // (10,0) wins.
        val point = arrayOf(topLeft, topRight, bottomRight, bottomLeft).maxBy { point -> point.x - point.y }
        Point(point.x + offsetLazy.value, point.y)
    }

    val highlightPath = HighlightGeometry.toPath(quadrilateral)

    private companion object {
        // All items share this value, and it is computed on first use, so the dp conversion runs
        // only once.
        private val offsetLazy = lazy(NegativeOffsetProvider)
    }
}
