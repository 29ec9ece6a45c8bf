/*
 * Finds the first item that has a cluster and whose anchor is within deleteShadowRadius of the
 * touch on both axes, then hands that cluster to the callback.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.view.MotionEvent
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

internal object ClusterHitTester {
    internal fun hitTestCluster(
        event: MotionEvent,
        items: List<ClusterItem>,
        onCluster: (NativeCluster) -> Unit
    ): Boolean {
        items.forEach { item ->
            item.cluster ?: return@forEach
            // The hit area is an inclusive square, not a circle: with anchor (100, 50) and radius
            // 20, it spans x 80..120 and y 30..70.
            val hit = event.x >= item.anchorPoint.x - ClusterDeleteIconView.deleteShadowRadius &&
                event.x <= item.anchorPoint.x + ClusterDeleteIconView.deleteShadowRadius &&
                event.y >= item.anchorPoint.y - ClusterDeleteIconView.deleteShadowRadius &&
                event.y <= item.anchorPoint.y + ClusterDeleteIconView.deleteShadowRadius
            if (!hit) return@forEach
            onCluster(item.cluster)
            // List order decides overlaps, because the first match returns true at once and later
            // items are not tested.
            return true
        }
        return false
    }
}
