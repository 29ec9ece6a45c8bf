/*
 * Lets a view be dragged within its parent's bounds. A short press counts as a click, and after a
 * longer press the final position is saved to shared preferences. ACTION_DOWN records the press
 * time and the offset between the view's position and the finger, ACTION_MOVE applies that offset
 * to each new raw position, and ACTION_UP decides between a click and a save.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.view.MotionEvent
import android.view.View

internal class DraggableTouchListener : View.OnTouchListener {

    private var touchOffsetX = 0f
    private var touchOffsetY = 0f
    private var pressTime = 0L
    internal var settings: ShutterPreferences? = null

    private var posX: Float = settings?.savedX ?: 0f
    private var posY: Float = settings?.savedY ?: 0f

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (view == null || event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                // Example: a view at x 100 touched at raw x 150 gives an offset of -50, so a move
                // to raw x 120 places the view at 70, and a move to raw x 30 clamps it to 0.
                touchOffsetX = view.x - event.rawX
                touchOffsetY = view.y - event.rawY
                posX = view.x
                posY = view.y
                event.rawX
                event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Keep the view inside its parent; past the far edge it stays where it was.
                posX = if ((event.rawX + touchOffsetX) < 0) {
                    0f
                } else if (((event.rawX + touchOffsetX) + view.width) > (view.parent as View).width) {
                    posX
                } else {
                    event.rawX + touchOffsetX
                }
                posY = if ((event.rawY + touchOffsetY) < 0) {
                    0f
                } else if (((event.rawY + touchOffsetY) + view.height) > (view.parent as View).height) {
                    posY
                } else {
                    event.rawY + touchOffsetY
                }
                view.x = posX
                view.y = posY
            }

            MotionEvent.ACTION_UP -> {
                // A press shorter than 200 ms counts as a tap; anything longer ends a drag.
                if (System.currentTimeMillis() - pressTime < 200L) {
                    view.performClick()
                } else {
                    // X and Y are stored under separate keys in two separate edits, and nothing is
                    // saved when settings is null.
                    settings?.preferences
                        ?.edit()
                        ?.putFloat("barcode-count-floating-shutter-x-location", posX)
                        ?.apply()
                    settings?.preferences
                        ?.edit()
                        ?.putFloat("barcode-count-floating-shutter-y-location", posY)
                        ?.apply()
                }
            }
        }
        // Consumes every event, including actions the when does not handle, so while the view is
        // enabled its own onTouchEvent is skipped and taps reach it only through performClick.
        return true
    }
}
