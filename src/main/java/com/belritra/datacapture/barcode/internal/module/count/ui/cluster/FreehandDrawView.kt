/*
 * Captures a single-finger freehand stroke and hands it to the cluster editor; outside freehand
 * mode it acts as a plain clickable view. Touch down opens an editing session and stores the
 * editor on the controller. Each move extends an on-screen path in pixels and a point list in dp.
 * Touch up sends the points and closes the session. A gesture whose largest movement stays under
 * tapSlop counts as a click.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.abs
import kotlin.math.max

internal class FreehandDrawView(context: Context) : View(context) {
    /**
     * Must be a ClusterLayerController, because the touch handler casts it to that type before
     * use.
     */
    var freehandListener: ClusterLayerControl? = null
    var freehandMode: Boolean = false
    /**
     * Largest horizontal or vertical distance, in pixels, from the down point during the current
     * gesture.
     */
    var maxMovement: Float = 0f

    override fun onDraw(canvas: Canvas) {
        currentPath?.let { path ->
            canvas.drawPath(path, strokePaint)
        }
    }

    companion object {
        /**
         * Movement below 5 dp between down and up counts as a tap.
         */
        val tapSlop = 5f.pxFromDp()
        val strokeColor = Color.argb(77, 46, 193, 194)
        val strokeWidth = 8f.pxFromDp()
    }

    val strokePaint = Paint().apply {
        isAntiAlias = true
        color = strokeColor
        @Suppress("DEPRECATION")
        style = Paint.Style.STROKE
        this.strokeWidth = FreehandDrawView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val density = context.resources.displayMetrics.density
    val points = ArrayList<Point>()

    @Suppress("DEPRECATION")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(event.x, event.y)
                maxMovement = 0f

                if (freehandMode) {
                    // Points are stored in dp while the path stays in pixels; with density 2.75, x
                    // = 550 px is stored as 200.
                    points.add(Point(event.x / density, event.y / density))
                    // A non-null currentPath marks a stroke in progress. UP and CANCEL check it
                    // rather than freehandMode, so a stroke that has started is always finished or
                    // cancelled.
                    currentPath = Path()
                    currentPath?.moveTo(event.x, event.y)
                    freehandListener?.let { listener ->
                        val controller = listener as ClusterLayerController
                        // The editor is kept on the controller so that UP or CANCEL finish the
                        // same session. If it is null, the stroke is drawn but nothing is sent.
                        val editor = controller.overlay.beginClusterEditing()
                        controller.clusterEditor = editor
                        editor?.beginFreehand()
                    }
                } else {
                    handled = super.onTouchEvent(event)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x
                val deltaY = event.y
                // With down at (100, 100) and a move to (103, 108), the movement is max(3, 8) = 8
                // px.
                maxMovement = max(maxMovement, max(abs(deltaX - downPoint.x), abs(deltaY - downPoint.y)))
                if (freehandMode) {
                    points.add(Point(event.x / density, event.y / density))
                    currentPath?.lineTo(event.x, event.y)
                    invalidate()
                } else {
                    handled = super.onTouchEvent(event)
                }
            }

            MotionEvent.ACTION_UP -> {
                // This check runs in both modes, so a short freehand stroke also fires
                // performClick before the points are submitted.
                if (maxMovement < tapSlop) {
                    performClick()
                }
                currentPath?.let { path ->
                    path.close()
                    freehandListener?.let { listener ->
                        val controller = listener as ClusterLayerController
                        // The points reach the editor before endFreehand and endEditing. Clearing
                        // the stored editor makes the next gesture open a new session.
                        controller.clusterEditor?.updateFreehand(points.toArrayList())
                        controller.clusterEditor?.endFreehand()
                        controller.clusterEditor?.endEditing()
                        controller.clusterEditor = null
                    }
                    points.clear()
                    currentPath = null
                    invalidate()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                currentPath?.let {
                    freehandListener?.let { listener ->
                        val controller = listener as ClusterLayerController
                        // The stroke was not completed, so no points are sent before ending.
                        controller.clusterEditor?.endFreehand()
                        controller.clusterEditor?.endEditing()
                        controller.clusterEditor = null
                    }
                    points.clear()
                    currentPath = null
                    invalidate()
                }
            }

            else -> handled = false
        }

        return handled
    }

    private val downPoint = PointF()

    /**
     * Resets the movement tracking before the standard click dispatch.
     */
    override fun performClick(): Boolean {
        maxMovement = 0f
        downPoint.set(0f, 0f)
        invalidate()
        return super.performClick()
    }

    var currentPath: Path? = null

    init {
        // Being clickable makes the base view accept touches outside freehand mode.
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        @Suppress("DEPRECATION")
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
