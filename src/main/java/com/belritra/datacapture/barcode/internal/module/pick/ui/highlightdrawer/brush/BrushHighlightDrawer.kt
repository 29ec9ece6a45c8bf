/*
 * Holds one HighlightDrawData per tracking ID and paints them all, as a full-size child view added
 * to the overlay. The add and update track callbacks rebuild an entry through BrushDataFactory,
 * remove drops it, and each one then invalidates so onDraw repaints every entry. All of these are
 * no-ops until start or resume sets the started flag, and stop clears the map. The drawingData map
 * is shared with the touch finder built by BrushHighlightDrawerFactory, so touches are matched
 * against exactly what is currently stored for drawing.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer
import com.belritra.datacapture.barcode.internal.module.ui.TouchEventDispatcher
import com.belritra.datacapture.barcode.internal.module.ui.TouchEventHandler
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.height
import com.belritra.datacapture.core.internal.sdk.common.geometry.width
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.floor

@SuppressLint("ViewConstructor")
internal class BrushHighlightDrawer(
    overlay: BarcodePickBasicOverlay,
    private var highlightStyle: BarcodePickViewHighlightStyle,
    private val drawDataFactory: DrawDataFactory,
    private val drawSettings: BrushHighlightDrawerSettings,
    private val drawingData: MutableMap<Int, HighlightDrawData>,
    private val touchEventHandler: TouchEventHandler,
    private val tapPaint: Paint,
    private val boundingBoxPaint: Paint,
) : FrameLayout(overlay.context), BarcodePickDrawer {

    /**
     * Gates every track callback and onDraw; it stays false until start or resume is called.
     */
    private var started = false

    init {
        overlay.addView(
            this,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        elevation = 4.0f.pxFromDp()
        // Needed because a ViewGroup skips onDraw by default, which would leave every highlight
        // unpainted.
        setWillNotDraw(false)
        // Makes the view accept touches so that onTouchEvent can forward them to the tap handler.
        isClickable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Only draw data built after this call uses the new style. Existing entries keep the old style
     * until their track is next added or updated, and no redraw is requested here.
     */
    override fun updateHighlightStyle(highlightStyle: BarcodePickViewHighlightStyle) {
        this.highlightStyle = highlightStyle
    }

    override fun updateTrack(track: TrackedObject, pickState: BarcodePickState) {
        if (!started) return

        drawingData[track.trackingId] = createDrawData(track, pickState)
        invalidate()
    }

    /**
     * Tracks arrive one at a time through add, update and remove, so a full list is not needed and
     * updateActiveTracks ignores it.
     */
    override fun isTrackListRequired(): Boolean {
        return false
    }

    override fun updateActiveTracks(tracks: List<TrackedObject>) {
    }

    override fun addTrack(track: TrackedObject, pickState: BarcodePickState) {
        if (!started) return

        drawingData[track.trackingId] = createDrawData(track, pickState)
        invalidate()
    }

    override fun resume() {
        started = true
        invalidate()
    }

    override fun removeTrack(trackingId: Int) {
        if (!started) return

        drawingData.remove(trackingId)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!started) return

        // Each entry is painted in layers: the debug tap area and bounding box at the bottom, then
        // the shape fill and stroke, then the icon on top.
        drawingData.values.forEach { drawData ->
            if (drawSettings.debugDrawing) {
                drawData.fillData?.let { fillData ->
                    canvas.drawPath(fillData.path, tapPaint)
                }
                canvas.drawPath(drawData.boundingBoxData.path, boundingBoxPaint)
            }
            drawData.brush?.let {
                if (it.shadows.isEmpty()) {
                    canvas.drawPath(drawData.shapeData.path, it.fillPaint)
                } else {
                    // Each shadow gets its own fill pass on the shared fillPaint. Clearing the
                    // layer after every pass keeps the shadow off the stroke and off later
                    // entries.
                    it.shadows.forEach { shadow ->
                        canvas.drawPath(drawData.shapeData.path, it.fillPaint.apply {
                            setShadowLayer(shadow.radius, 0f, shadow.dy, shadow.color)
                        })
                        it.fillPaint.clearShadowLayer()
                    }
                }
                canvas.drawPath(drawData.shapeData.path, it.strokePaint)
            }

            drawData.icon?.apply {
                // Code to resize the icon when the shape is too small.
                val shapeDrawData = drawData.shapeData.quadrilateral
                val center = drawData.boundingBoxData.quadrilateral.center
                var initialIconSize = drawSettings.iconSize
                val iconPadding = drawSettings.iconPadding
                val minIconSize = drawSettings.minIconSize
                // The shorter side of the painted shape decides whether the icon has to shrink.
                val minDimension = minOf(shapeDrawData.width, shapeDrawData.height)
                val initialShapeSize = initialIconSize + iconPadding * 2

                // We only resize the icon if the shape is smaller than the shape that is used to draw the icon normally.
                if (minDimension < initialShapeSize) {
                    // Example with iconSize 24 and iconPadding 8: the normal shape is 40 and the
                    // ratio is 0.6, so a 30-wide shape gives an 18 icon. With minIconSize 20 that
                    // is raised to 20, and the upper bound keeps the result at most 24.
                    val iconToShapeRatio = initialIconSize / initialShapeSize
                    initialIconSize = (minDimension * iconToShapeRatio)
                        .let { floor(it).toFloat() } // Drop the decimals.
                        .coerceAtLeast(minIconSize) // We never want the icon to be smaller than this.
                        .coerceAtMost(initialIconSize) // We never want the icon to be bigger than this.
                }

                val halfIconSize = initialIconSize / 2
                // The icon is a square centered on the bounding box center, not on the scaled
                // shape; toInt truncates the float edges.
                setBounds(
                    (center.x - halfIconSize).toInt(),
                    (center.y - halfIconSize).toInt(),
                    (center.x + halfIconSize).toInt(),
                    (center.y + halfIconSize).toInt(),
                )
                draw(canvas)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The cast requires the handler to be a TouchEventDispatcher, which
        // BrushHighlightDrawerFactory supplies; its result decides whether the touch is consumed.
        return (touchEventHandler as TouchEventDispatcher).handleTouchEvent(event)
    }

    override fun start() {
        started = true
        invalidate()
    }

    /**
     * Clearing the shared map also empties what the touch finder sees, so taps cannot hit the
     * highlights of a stopped drawer.
     */
    override fun stop() {
        started = false
        drawingData.clear()
        invalidate()
    }

    private fun createDrawData(
        track: TrackedObject,
        pickState: BarcodePickState
    ): HighlightDrawData {
        // Requires a BrushDataFactory, and reads the current highlightStyle at the moment of the
        // call.
        return (drawDataFactory as BrushDataFactory).createDrawData(track, pickState, highlightStyle)
    }
}
