/*
 * Scales a RectF about its own center and returns a new rectangle, leaving the receiver unchanged.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry

import android.graphics.RectF

fun RectF.scaleCentered(scaleFactor: Float): RectF {
    val offsetX = centerX()
    val offsetY = centerY()

    // Each edge becomes center + (edge - center) * scaleFactor; for example, left 0 and right 10
    // with factor 2 become -5 and 15.
    return RectF(
        (left - offsetX) * (scaleFactor - 1f) + left,
        (top - offsetY) * (scaleFactor - 1f) + top,
        (right - offsetX) * (scaleFactor - 1f) + right,
        (bottom - offsetY) * (scaleFactor - 1f) + bottom
    )
}
