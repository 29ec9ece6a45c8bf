/*
 * Returns the first item, in list order, whose quadrilateral contains the touch position and that
 * carries a non-null cluster. That cluster goes to the callback and the method returns true;
 * otherwise the callback is not called and it returns false.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.view.MotionEvent
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.common.geometry.contains

internal object ClusterHitTester2 {

    fun hitTestClusters(event: MotionEvent, items: List<ClusterItem>, onCluster: (NativeCluster) -> Unit): Boolean {
        val point = Point(event.x, event.y)
        // An item that is hit but has a null cluster is skipped, so a later overlapping item can
        // still match.
        val match = items.asSequence().mapNotNull { cluster ->
            cluster.cluster.takeIf { cluster.quadrilateral.contains(point) }
        }.firstOrNull()

        if (match != null) {
            onCluster(match)
            return true
        } else {
            return false
        }
    }

}
