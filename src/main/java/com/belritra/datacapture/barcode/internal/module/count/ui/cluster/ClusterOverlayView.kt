/*
 * Fills and outlines each cluster's highlight path and reports taps on clusters. Replacing the
 * list through clusters triggers a redraw. Touches go through a lazily built GestureDetector whose
 * listener accepts a gesture only when it starts inside a cluster, so other touches reach the
 * views underneath. Taps reach onClusterClick only while tapEnabled is true.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ClusterOverlayView(context: Context) : View(context) {

    private companion object {
        const val stateNone = 0
    }

    /**
     * Read on single tap up; while false, no tap is reported.
     */
    var tapEnabled = false
    var clusters: List<ClusterItem> = emptyList()
        set(value) {
            field = value
            invalidate()
        }
    var onClusterClick: ((NativeCluster) -> Unit)? = null

    @Suppress("DEPRECATION")
    override fun onDraw(canvas: Canvas) {
        val fillPaint = fillPaint
        clusters.forEach { cluster ->
            if (cluster.index != Color.TRANSPARENT) {
                val highlightPath = cluster.highlightPath
                // A single fill paint is recolored for each item. The fill is drawn first, then
                // the white outline on top of it.
                fillPaint.color = cluster.index
                canvas.drawPath(highlightPath, fillPaint)
                canvas.drawPath(highlightPath, strokePaint)
            }
        }
    }

    val fillPaint = Paint().apply {
        @Suppress("DEPRECATION")
        style = Paint.Style.FILL
    }

    val strokePaint = Paint().apply {
        color = Color.WHITE
        @Suppress("DEPRECATION")
        style = Paint.Style.STROKE
        // One density-independent pixel, converted to pixels for this context.
        strokeWidth = 1f.pxFromDp(context)
    }

    val gestureListener = ClusterGestureListener2(this)
    val gestureDetector by lazy {
        GestureDetector(context, gestureListener)
    }

    @Suppress("DEPRECATION")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        @Suppress("DEPRECATION")
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
