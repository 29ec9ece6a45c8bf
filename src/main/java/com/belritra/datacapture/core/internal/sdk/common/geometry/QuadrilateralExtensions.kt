package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.extensions.distance

private val Quadrilateral.corners: List<Point>
    get() = listOf(topLeft, topRight, bottomRight, bottomLeft)

/**
 * The mean of the four corners.
 */
val Quadrilateral.center: Point
    get() = Point(corners.sumOf { it.x.toDouble() }.toFloat() / 4f, corners.sumOf { it.y.toDouble() }.toFloat() / 4f)

val Quadrilateral.topCenter: Point
    get() = Point((topLeft.x + topRight.x) / 2f, (topLeft.y + topRight.y) / 2f)

val Quadrilateral.bottomCenter: Point
    get() = Point((bottomLeft.x + bottomRight.x) / 2f, (bottomLeft.y + bottomRight.y) / 2f)

/**
 * The mean length of the top and bottom edges.
 */
val Quadrilateral.width: Float
    get() = (topLeft.distance(topRight) + bottomLeft.distance(bottomRight)) / 2f

/**
 * The mean length of the left and right edges.
 */
val Quadrilateral.height: Float
    get() = (topLeft.distance(bottomLeft) + topRight.distance(bottomRight)) / 2f

@JvmName("centerOf")
fun Quadrilateral.getCenter(): Point = center

@JvmName("widthOf")
fun Quadrilateral.getWidth(): Float = width

@JvmName("heightOf")
fun Quadrilateral.getHeight(): Float = height

/**
 * The axis-parallel rectangle around the four corners.
 */
fun Quadrilateral.boundingBox(): Quadrilateral {
    val left = corners.minOf { it.x }
    val right = corners.maxOf { it.x }
    val top = corners.minOf { it.y }
    val bottom = corners.maxOf { it.y }
    return Quadrilateral(Point(left, top), Point(right, top), Point(right, bottom), Point(left, bottom))
}

/**
 * Whether the point lies inside the (convex) quadrilateral: on the same side of all four edges.
 */
fun Quadrilateral.contains(point: Point): Boolean {
    val sides = corners.zip(corners.drop(1) + corners.first()).map { (a, b) ->
        (b.x - a.x) * (point.y - a.y) - (b.y - a.y) * (point.x - a.x)
    }
    return sides.all { it >= 0f } || sides.all { it <= 0f }
}

/**
 * Each corner moved away from the centre by the factor, as RectF.scaleCentered does for an edge.
 */
fun Quadrilateral.scaleCentered(scaleFactor: Float): Quadrilateral {
    val c = center
    fun scaled(p: Point) = Point(c.x + (p.x - c.x) * scaleFactor, c.y + (p.y - c.y) * scaleFactor)
    return Quadrilateral(scaled(topLeft), scaled(topRight), scaled(bottomRight), scaled(bottomLeft))
}
