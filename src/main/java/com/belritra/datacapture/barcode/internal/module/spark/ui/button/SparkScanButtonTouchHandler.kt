/*
 * Turns raw touch events on the scan button into taps, long presses and drags, and reports each
 * stage through actionCallback as a ScanButtonAction. ACTION_DOWN must come first: onTouchDown
 * records the touch offset, the down point and the time, and posts the long-press runnable. Later
 * move and up events read those values. The shared `position` holds the view's top-left while a
 * drag is in progress, but it is saved to stateManager as the button's center. clampPosition
 * converts that center back to a top-left point inside the parent, or makes the button follow the
 * last touch when stateManager asks for it.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.BounceInterpolator
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.ScanButtonAction
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants
import com.belritra.datacapture.barcode.internal.module.spark.ui.TouchPointResolver
import com.belritra.datacapture.core.common.geometry.Point
import kotlin.math.absoluteValue

internal class SparkScanButtonTouchHandler(
    context: Context,
    private val stateManager: SparkScanStateManager
) : SparkScanViewScanButtonTouchListener {

    /**
     * The system long-press delay in milliseconds, used as the delay for the long-press runnable
     * posted in onTouchDown.
     */
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Wrapped in a Runnable so it can be posted on the main-looper handler, where cancelLongPress
     * removes it again.
     */
    private val longPressAction = LongPressStartedAction(this).let { action -> Runnable { action() } }
    /**
     * The scaled touch slop in pixels; a move of at least this much on either axis counts as a
     * drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * The view's top-left at touch down (raw point plus offset), in the same coordinates as
     * `position`.
     */
    private val downPoint = PointF(0f, 0f)
    private val snapper = TouchPointResolver(context)

    /**
     * Starts from the saved values, which hold the button's center, not its top-left.
     */
    private var position = PointF(stateManager.savedButtonX(), stateManager.savedButtonY())

    // Touch handling state
    private var isMoving = false
    /**
     * Offset from the raw touch point to the view's top-left, so dragging keeps the grabbed spot
     * under the finger. For example, view.x 100 and rawX 150 give -50, and rawX + offset gives 100
     * again.
     */
    private var touchOffsetX = 0f
    private var touchOffsetY = 0f
    internal var longPressFired = false
    internal var moveHandled = false
    private var touchDownTime: Long = 0
    internal var actionCallback: (ScanButtonAction) -> Unit = {}
    private var targetView: View? = null
    /**
     * A copy made with MotionEvent.obtain, because it is read after the event has been delivered.
     * ACTION_MOVE refreshes it on every call.
     */
    internal var lastTouch: Pair<MotionEvent, View>? = null

    override fun setTargetView(view: View?) {
        targetView = view
    }

    override fun setActionCallback(callback: (ScanButtonAction) -> Unit) {
        actionCallback = callback
    }

    override fun setPositionX(x: Float) {
        position.x = x
    }

    override fun setPositionY(y: Float) {
        position.y = y
    }

    override fun resetPosition() {
        position = PointF(stateManager.savedButtonX(), stateManager.savedButtonY())
    }

    override fun cancelLongPress() {
        // With a null token this removes every pending runnable and message on the handler, which
        // includes the posted long-press action.
        handler.removeCallbacksAndMessages(null)
    }

    override fun clampCollapsed(parentWidth: Int, parentHeight: Int): Point {
        return clampPosition(parentWidth, parentHeight, false)
    }

    override fun clampExpanded(parentWidth: Int, parentHeight: Int): Point {
        return clampPosition(parentWidth, parentHeight, true)
    }

    //region Policy methods

    private fun maxX(width: Int, isExpanded: Boolean): Float {
        val buttonW = if (isExpanded) {
            SparkUiConstants.touchAreaExpandedWidth.toFloat()
        } else {
            // In collapsed mode the subtracted width is the fill background minus the collapsed
            // touch area, which lets the button run past the right edge by that area.
            SparkUiConstants.fillBackgroundWidth.toFloat() - SparkUiConstants.touchAreaCollapsedWidth.toFloat()
        }
        // The largest top-left x. For example, a parent 1080 wide and a button width of 160 allow
        // x up to 920.
        return (width - buttonW)
    }

    private fun maxY(height: Int, isExpanded: Boolean): Float {
        val buttonH = if (isExpanded) {
            SparkUiConstants.touchAreaExpandedHeight.toFloat()
        } else {
            SparkUiConstants.fillBackgroundHeight.toFloat() -
                SparkUiConstants.touchAreaCollapsedHeight.toFloat()
        }
        return (height - buttonH)
    }

    // endregion

    //region Press logic

    private fun onTouchDown(view: View, event: MotionEvent) {
        stateManager.setScanButtonTouched(true)
        lastTouch = MotionEvent.obtain(event) to view
        actionCallback(ScanButtonAction.TOUCH_DOWN)

        touchDownTime = System.currentTimeMillis()
        touchOffsetX = view.x - event.rawX
        touchOffsetY = view.y - event.rawY
        downPoint.x = event.rawX + touchOffsetX
        downPoint.y = event.rawY + touchOffsetY

        // A collapsed button reports MOVE_STARTED as soon as it is touched, before any actual
        // movement.
        if (view is CollapsedScanButton) {
            actionCallback(ScanButtonAction.MOVE_STARTED)
        }

        longPressFired = false
        moveHandled = false

        // Clears any long press still pending from an earlier touch before posting a new one.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(longPressAction, longPressTimeout)
    }

    private fun runLongPress() {
        // Read on ACTION_UP to decide whether LONG_PRESS_FINISHED is reported.
        longPressFired = true
    }

    // endregion

    //region Move logic

    /**
     * Clamps the expected position to valid boundaries and auto repositions if needed
     */
    private fun clampPosition(
        parentWidth: Int,
        parentHeight: Int,
        isExpanded: Boolean
    ): Point {
        val w = if (isExpanded) {
            SparkUiConstants.touchAreaExpandedWidth.toInt()
        } else {
            SparkUiConstants.fillBackgroundWidth.toInt()
        }
        val h = if (isExpanded) {
            SparkUiConstants.touchAreaExpandedHeight.toInt()
        } else {
            SparkUiConstants.fillBackgroundHeight.toInt()
        }

        // Converts the stored center into a top-left point. For example, center 500 with w 200
        // gives 400.
        val expectedX = position.x - w / 2
        val expectedY = position.y - h / 2

        val (event, view) = lastTouch ?: (null to null)

        // Runs only while a touch has been recorded. It returns the touch-following point without
        // any bounds check.
        if (stateManager.shouldFollowTouch() && event != null && view != null) {
            // Follow the last touch instead of clamping to the parent's bounds.
            val newEventX = event.rawX + touchOffsetX - w / 2 +
                SparkUiConstants.touchAreaExpandedWidth.toInt() / 2
            // For an expanded button the two half-width terms cancel out. For a collapsed one the
            // point shifts by half of (expanded width minus fill width).
            val newEventY = event.rawY + touchOffsetY - h / 2 +
                SparkUiConstants.touchAreaExpandedHeight.toInt() / 2

            // Stores the shifted offsets so that later ACTION_MOVE events keep the button at the
            // same place relative to the finger.
            touchOffsetX = (newEventX - event.rawX)
            touchOffsetY = (newEventY - event.rawY)
            actionCallback(ScanButtonAction.MOVE_STARTED)
            return Point(newEventX, newEventY)
        }

        val availableW: Float = maxX(parentWidth, isExpanded)
        val availableH: Float = maxY(parentHeight, isExpanded)

        // The collapsed button may extend partly beyond the parent's top and left edges.
        val fillBackgroundExtraWidth = if (isExpanded) {
            0.0f
        } else {
            SparkUiConstants.touchAreaCollapsedWidth.toFloat()
        }
        val fillBackgroundExtraHeight = if (isExpanded) {
            0.0f
        } else {
            SparkUiConstants.touchAreaCollapsedHeight.toFloat()
        }

        // x,y are the top-left coordinates of the button
        val minX: Float = 0f - fillBackgroundExtraWidth
        val maxX: Float = availableW
        val minY: Float = 0f - fillBackgroundExtraHeight
        val maxY: Float = availableH

        // coerceIn needs minX <= maxX, and it throws if the parent is too small to give a valid
        // range.
        val x = expectedX.coerceIn(minX, maxX)
        val y = expectedY.coerceIn(minY, maxY)

        return Point(x, y)
    }

    /**
     * Handles touch events on the button: taps, long presses and drags. After a drag the button
     * is animated back within its parent's bounds.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // targetView, when set, is the view that gets moved and measured, even if the touch
        // arrived on another view.
        val view = targetView ?: v

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only accept touches inside the round button
                val radius = view.width / 2
                val dx = event.x - radius
                val dy = event.y - radius
                if (dy * dy + dx * dx <= radius * radius) {
                    onTouchDown(view, event)
                    return true
                }
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Recorded before any early return, so ACTION_UP and clampPosition always see the
                // latest point.
                lastTouch = MotionEvent.obtain(event) to view

                // The expanded button ignores moves until moveHandled is set
                if (view is ExpandedScanButton && !moveHandled) {
                    return true
                }

                // Check how much we moved from the original ACTION_DOWN and how much time elapsed.
                val timeElapsed = System.currentTimeMillis() - touchDownTime
                // The offset is fixed during the gesture, so this equals the raw finger
                // displacement since ACTION_DOWN.
                val moved = downPoint.x - (event.rawX + touchOffsetX) to
                    downPoint.y - (event.rawY + touchOffsetY)
                val movedMuch = moved.first.absoluteValue >= touchSlop ||
                    moved.second.absoluteValue >= touchSlop
                // Touches shorter than 200 ms count as clicks. The same threshold decides tap
                // resolution on ACTION_UP.
                val stillClick = timeElapsed < 200L

                // Only cancels when dragging starts; once moving, the long press was already
                // cancelled.
                if (!isMoving && (movedMuch || !stillClick)) {
                    // Starting a drag cancels the pending long press.
                    cancelLongPress()
                }

                if (stillClick && !movedMuch) {
                    // A short touch within the touch slop doesn't move the button.
                    return true
                }

                // From here on, `position` is the view's top-left in parent coordinates, until
                // ACTION_UP converts it back to a center.
                isMoving = true
                position.x = event.rawX + touchOffsetX
                position.y = event.rawY + touchOffsetY

                // Cancel any running animation before moving the view.
                view.animate().cancel()
                view.x = position.x
                view.y = position.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stateManager.setScanButtonTouched(false)
                actionCallback(ScanButtonAction.TOUCH_UP)

                // A short touch is resolved from the down and last touch points
                val duration = System.currentTimeMillis() - touchDownTime
                // A short touch is passed to the resolver with the down point and the last touch
                // point. The -1 fallback applies only if no touch was recorded.
                if (duration < 200L) {
                    val point = PointF(
                        (lastTouch?.first?.rawX ?: -1f) + touchOffsetX,
                        (lastTouch?.first?.rawY ?: -1f) + touchOffsetY
                    )
                    actionCallback(snapper.resolve(downPoint, point))
                }
                if (longPressFired) {
                    actionCallback(ScanButtonAction.LONG_PRESS_FINISHED)
                }
                // Removes the long press if it had not fired yet, so it cannot trigger after the
                // finger lifts.
                cancelLongPress()

                // Snap the dragged button back within its parent's bounds
                if (isMoving) {
                    isMoving = false
                    actionCallback(ScanButtonAction.MOVE_FINISHED)

                    // Snap back to a valid boundary position with a bounce animation.
                    val isCollapsed = view is CollapsedScanButton
                    val fillBackgroundExtraWidth = if (isCollapsed) {
                        SparkUiConstants.touchAreaCollapsedWidth.toFloat()
                    } else {
                        0.0f
                    }
                    val fillBackgroundExtraHeight = if (isCollapsed) {
                        SparkUiConstants.touchAreaCollapsedHeight.toFloat()
                    } else {
                        0.0f
                    }
                    val minX: Float = 0f - fillBackgroundExtraWidth
                    val maxX: Float = maxX(
                        (view.parent as View).width,
                        !isCollapsed
                    )
                    val minY: Float = 0f - fillBackgroundExtraHeight
                    val maxY: Float = maxY(
                        (view.parent as View).height,
                        !isCollapsed
                    )
                    position.x = position.x.coerceIn(minX, maxX)
                    position.y = position.y.coerceIn(minY, maxY)

                    // The animation takes position.x and position.y as they are now, so the center
                    // shift below does not change its target.
                    view.animate()
                        .x(position.x)
                        .y(position.y)
                        .setDuration(300)
                        .setInterpolator(BounceInterpolator())
                        .start()

                    // Persist anchored position as the center of the button view
                    position.x += view.width / 2
                    position.y += view.height / 2

                    // Persist the new position
                    stateManager.saveButtonX(position.x)
                    stateManager.saveButtonY(position.y)
                }
            }
        }
        // Every other action, and every move that gets through, returns true so the rest of the
        // gesture keeps arriving here.
        return true
    }

    // endregion
}
