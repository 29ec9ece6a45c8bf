/*
 * Gesture callbacks for the delete-icon view. onDown reports whether a cluster is under the
 * finger, with ClusterNoOp as the callback. onSingleTapUp acts on a hit cluster through
 * ClusterClickHandler, but only while deleteEnabled is set.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.view.GestureDetector
import android.view.MotionEvent

internal class ClusterGestureListener(
    private val owner: ClusterDeleteIconView
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(event: MotionEvent): Boolean {
        return ClusterHitTester.hitTestCluster(event, owner.clusters, ClusterNoOp)
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return owner.deleteEnabled && ClusterHitTester.hitTestCluster(
            event,
            owner.clusters,
            ClusterClickHandler(owner)
        )
    }
}
