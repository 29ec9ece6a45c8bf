package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.content.Context
import android.graphics.PointF
import android.view.ViewConfiguration
import kotlin.math.absoluteValue

/**
 * Tells what a short touch was from where it went down and where it ended: within the touch slop a
 * click, else the end of a move.
 */
internal class TouchPointResolver(context: Context) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun resolve(down: PointF, up: PointF): ScanButtonAction =
        if ((up.x - down.x).absoluteValue < touchSlop && (up.y - down.y).absoluteValue < touchSlop) {
            ScanButtonAction.CLICK
        } else {
            ScanButtonAction.MOVE_FINISHED
        }
}
