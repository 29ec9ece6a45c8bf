/*
 * Wraps the touch handler's long-press step as a no-argument function reference. Invoking it
 * reports a long press and, when the last touch lies inside the round button, first reports a move
 * start.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import com.belritra.datacapture.barcode.internal.module.spark.ui.ScanButtonAction
import kotlin.jvm.internal.FunctionReferenceImpl
import app.guard.L

internal class LongPressStartedAction(
    handler: Any?
) : FunctionReferenceImpl(
    0,
    handler,
    SparkScanButtonTouchHandler::class.java,
    L.a(3108),
    "onLongPressStarted()V",
    0
), () -> Any? {
    override fun invoke() {
        val handler = receiver as SparkScanButtonTouchHandler
        val view = handler.lastTouch?.second
        val event = handler.lastTouch?.first
        if (view != null && event != null) {
            // A long press inside the round button also starts a move.
            val roundButtonRadius = view.width / 2
            val middle = roundButtonRadius.toFloat()
            val distanceX = event.x - middle
            val distanceY = event.y - middle
            val xSquare: Float = distanceX * distanceX
            val ySquare = distanceY * distanceY
            val squareDis = ySquare + xSquare
            if (squareDis <= roundButtonRadius * roundButtonRadius) {
                handler.actionCallback.invoke(ScanButtonAction.MOVE_STARTED)
                handler.moveHandled = true
            }
        }
        // Sent whether or not a move started, and the flag records that the long press has fired.
        handler.actionCallback.invoke(ScanButtonAction.LONG_PRESS_STARTED)
        handler.longPressFired = true
    }
}
