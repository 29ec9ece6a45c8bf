package com.belritra.datacapture.barcode.internal.module.ui

import android.view.MotionEvent
import android.view.ViewConfiguration
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.abs

/**
 * Turns a view's touches into taps, long presses and cancels. A touch that ends near where it began is a tap, or a
 * long press once it lasted the long-press timeout; the callbacks say whether they took it.
 */
internal class TouchEventDispatcher(
    private val onTap: (MotionEvent) -> Boolean,
    private val onLongPress: (MotionEvent) -> Boolean,
    private val onCancel: () -> Unit,
) : TouchEventHandler {
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    fun onTouchEvent(event: MotionEvent): Boolean = when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
            downX = event.x
            downY = event.y
            moved = false
            true
        }
        MotionEvent.ACTION_MOVE -> {
            if (abs(event.x - downX) > slop || abs(event.y - downY) > slop) moved = true
            true
        }
        MotionEvent.ACTION_UP -> !moved && if (event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout()) {
            onLongPress(event)
        } else {
            onTap(event)
        }
        MotionEvent.ACTION_CANCEL -> {
            onCancel()
            false
        }
        else -> false
    }

    fun handleTouchEvent(event: MotionEvent): Boolean = onTouchEvent(event)

    private companion object {
        /** How far (8 dp) a finger may move and still tap. */
        val slop = 8f.pxFromDp()
    }
}
