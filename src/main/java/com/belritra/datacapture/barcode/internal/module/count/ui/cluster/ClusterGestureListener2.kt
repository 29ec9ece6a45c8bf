package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.view.GestureDetector
import android.view.MotionEvent

internal class ClusterGestureListener2(private val overlay: ClusterOverlayView) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Only takes the gesture when it starts on a cluster, so other touches go on to the views below.
     */
    override fun onDown(event: MotionEvent): Boolean {
        // This is a hit test only. The empty callback means nothing runs on touch down.
        return ClusterHitTester2.hitTestClusters(event, overlay.clusters) { }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // When tapping is disabled, taps are not consumed.
        if (!overlay.tapEnabled) {
            return false
        }

        return ClusterHitTester2.hitTestClusters(e, overlay.clusters) { cluster ->
            overlay.onClusterClick?.invoke(cluster)
            // The tap is reported as a view click after the cluster callback has run.
            overlay.performClick()
        }
    }
}
