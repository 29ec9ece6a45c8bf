/*
 * Runs when the long-press delay posted by MiniPreviewTouchListener expires, and starts a drag
 * only if the last recorded move event still lies inside the target's on-screen rectangle.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.graphics.Rect
import com.belritra.datacapture.barcode.internal.module.spark.ui.ScanButtonAction

internal class LongPressCallback(
    private val touchListener: MiniPreviewTouchListener
) : () -> Unit {
    override fun invoke() {
        val targetRect = Rect()
        touchListener.movingTarget.getGlobalVisibleRect(targetRect)
        val currentTouchEvent = touchListener.lastEvent
        // Raw coordinates are screen-based, so they match the global visible rectangle filled
        // above.
        if (currentTouchEvent != null && targetRect.contains(currentTouchEvent.rawX.toInt(), currentTouchEvent.rawY.toInt())) {
            touchListener.onStateChange.invoke(ScanButtonAction.LONG_PRESS_STARTED)
            touchListener.longPressActive = true
        }
    }
}
