/*
 * Models a directed segment from a to b and derives its length, components, slope, signed angle
 * and midpoint; the angle is read from the unit-length copy that normalized() builds.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.extensions.distance
import com.belritra.datacapture.core.internal.sdk.extensions.div
import com.belritra.datacapture.core.internal.sdk.extensions.plus
import kotlin.math.acos

internal class Vector(val a: Point, val b: Point) {

    val length = a.distance(b)
    val dx: Float = b.x - a.x
    val dy: Float = b.y - a.y
    /**
     * This is Float division, so a vertical vector (dx 0) yields infinity or NaN instead of
     * throwing.
     */
    val slope = dy / dx

    val angleRadian: Float
        get() = normalized().let { normalizedVector ->
            val cos = acos(normalizedVector.dx)
            // acos alone spans 0..pi, and the sign of dy extends it to -pi..pi; for example, a
            // unit vector (0, -1) gives -pi/2.
            if (normalizedVector.dy > 0f)
                cos
            else
                -cos
        }

    val angleDegrees: Float
        get() = ((angleRadian * 180) / Math.PI).toFloat()

    fun normalized(): Vector = Vector(Point(0f, 0f),
        Point(dx / length, dy / length))

    val center: Point
        get() = ((a + b) / 2f)
}
