/*
 * Turns touches into taps, swipes and long-press drags of a mini preview view. A press records the
 * finger-to-view offset and posts a LongPressCallback on the main looper; once that callback sets
 * longPressActive, move events drag the view with the finger. A release within 200 ms is resolved
 * by TouchPointResolver into an action, and a release after a long press clamps the position
 * inside the parent's margins, stores it in SparkScanStateManager and bounces the view there.
 * computePosition uses the same stored positions to place the view after a size change.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.BounceInterpolator
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.ScanButtonAction
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants
import com.belritra.datacapture.barcode.internal.module.spark.ui.TouchPointResolver
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize

internal class MiniPreviewTouchListener(
    context: Context,
    private val stateManager: SparkScanStateManager,
    val movingTarget: View
) : View.OnTouchListener {
    private val gestureDetector = TouchPointResolver(context)

    /**
     * Replaced by ScanStateListener in MiniPreviewTouchLayer; the default discards actions.
     */
    var onStateChange: (ScanButtonAction) -> Unit =
        NoOpScanStateListener
    /**
     * Latest move event, read by LongPressCallback to check the finger is still on the target.
     */
    var lastEvent: MotionEvent? = null
    /**
     * downPoint and the offsets are in the target's coordinate space, so downPoint equals the
     * target position at press and the view follows the finger without jumping.
     */
    private val downPoint = PointF(0f, 0f)
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    private var pressTime: Long = 0
    /**
     * Set by LongPressCallback; gates dragging on move and the snap-and-store step on release.
     */
    var longPressActive = false
    /**
     * Starts from the stored position, so a long press released without moving snaps to that
     * position.
     */
    private val dragPoint = PointF(stateManager.miniPreviewX, stateManager.miniPreviewY)

    internal val longPressTimeout = ViewConfiguration.getLongPressTimeout()
    private val handler = Handler(Looper.getMainLooper())
    private val longPressRunnable = LongPressCallback(this)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onPress(event)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release shortly after the press is resolved as a tap or swipe.
                if (event.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - pressTime < 200) {
                    val end = PointF(
                        event.rawX + offsetX,
                        event.rawY + offsetY
                    )
                    onStateChange.invoke(gestureDetector.resolve(downPoint, end))
                }
                if (longPressActive) {
                    val padding = SparkUiConstants.miniPreviewVerticalMargin.toFloat()
                    val margins = SparkUiConstants.miniPreviewHorizontalMargin.toFloat()
                    // With parent width 1080, target width 300 and horizontal margin m, maxX is
                    // 780 - m. coerceIn throws if this falls below the minimum, i.e. when the
                    // target plus both margins exceeds the parent.
                    val maxX = (movingTarget.parent as View).width - movingTarget.width - SparkUiConstants.miniPreviewHorizontalMargin.toFloat()
                    val maxY = (movingTarget.parent as View).height - movingTarget.height - SparkUiConstants.miniPreviewVerticalMargin.toFloat()

                    dragPoint.x = dragPoint.x.coerceIn(margins, maxX)
                    dragPoint.y = dragPoint.y.coerceIn(padding, maxY)

                    // A regular position is remembered only for drags at REGULAR size; -1 marks it
                    // unset for the "> 0" checks in computePosition.
                    if (stateManager.miniPreviewSize == SparkScanMiniPreviewSize.REGULAR) {
                        stateManager.regularMiniPreviewX = dragPoint.x
                        stateManager.regularMiniPreviewY = dragPoint.y
                    } else {
                        stateManager.regularMiniPreviewX = -1f
                        stateManager.regularMiniPreviewY = -1f
                    }

                    stateManager.miniPreviewX = dragPoint.x
                    stateManager.miniPreviewY = dragPoint.y

                    movingTarget.animate()
                        .x(dragPoint.x)
                        .y(dragPoint.y)
                        .setDuration(300)
                        .setStartDelay(0)
                        .setInterpolator(BounceInterpolator())
                        .start()
                    onStateChange.invoke(ScanButtonAction.LONG_PRESS_FINISHED)
                }

                // Drops the pending long-press callback, so a release before the timeout never
                // starts a drag.
                handler.removeCallbacksAndMessages(null)
            }

            MotionEvent.ACTION_MOVE -> {
                // Copied because the framework may reuse the event object after dispatch.
                lastEvent = MotionEvent.obtain(event)
                if (!longPressActive) {
                    return true
                }
                dragPoint.x = event.rawX + offsetX
                dragPoint.y = event.rawY + offsetY
                // Stops a running bounce so it does not pull the view away from the finger.
                movingTarget.animate().cancel()
                movingTarget.x = dragPoint.x
                movingTarget.y = dragPoint.y
            }

        }
        return true
    }

    // Moves the target after a size change and keeps it inside the margins.
    fun computePosition(
        width: Int,
        height: Int,
        sizes: Pair<Size, Size>
    ): PointF {
        // sizes holds the size before and after the change; the result is clamped to the same
        // margin box as a drag release and stored as the new position.
        val (previousSize, currentSize) = sizes
        val minY = SparkUiConstants.miniPreviewVerticalMargin.toFloat()
        val minX = SparkUiConstants.miniPreviewHorizontalMargin.toFloat()
        val maxX = width.toFloat() - currentSize.width - SparkUiConstants.miniPreviewHorizontalMargin
        val maxY = height.toFloat() - currentSize.height - SparkUiConstants.miniPreviewVerticalMargin.toFloat()
        val isExpanded = currentSize.width > previousSize.width
        // A stored value of 0 or less counts as unset, so the view's current position is used
        // instead.
        val oldX = if (stateManager.miniPreviewX > 0) stateManager.miniPreviewX else movingTarget.x
        val oldY = if (stateManager.miniPreviewY > 0) stateManager.miniPreviewY else movingTarget.y

        val dx = when {
            // Growing from 100 to 200 wide at oldX 700 hits the else branch, dx = -100, keeping
            // the right edge fixed; when that would cross the left margin, dx is 0 and clamping
            // handles it. Shrinking returns to the remembered regular X if one is stored.
            isExpanded && oldX - (currentSize.width - previousSize.width) - SparkUiConstants.miniPreviewHorizontalMargin < 0 -> 0
            !isExpanded && stateManager.regularMiniPreviewX > 0 -> (stateManager.regularMiniPreviewX - oldX).toInt()
            else -> previousSize.width - currentSize.width
        }.toFloat()

        val dy = when {
            // Growing keeps the top edge; shrinking returns to the remembered regular Y when
            // stored, otherwise stays.
            isExpanded -> 0
            stateManager.regularMiniPreviewY > 0 -> (stateManager.regularMiniPreviewY - oldY).toInt()
            else -> 0
        }.toFloat()

        val newX = (oldX + dx).coerceIn(minX, maxX)
        val newY = (oldY + dy).coerceIn(minY, maxY)
        stateManager.miniPreviewX = newX
        stateManager.miniPreviewY = newY
        return PointF(newX, newY)
    }

    /**
     * Each press clears any earlier long-press state and schedules a fresh callback after the
     * system long-press timeout.
     */
    private fun onPress(event: MotionEvent) {
        pressTime = System.currentTimeMillis()
        offsetX = movingTarget.x - event.rawX
        offsetY = movingTarget.y - event.rawY
        downPoint.x = event.rawX + offsetX
        downPoint.y = event.rawY + offsetY
        longPressActive = false
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(longPressRunnable, longPressTimeout.toLong())
    }
}
