package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.common.geometry.Point
import kotlin.math.sqrt

operator fun Point.plus(other: Point): Point = Point(x + other.x, y + other.y)

operator fun Point.minus(other: Point): Point = Point(x - other.x, y - other.y)

operator fun Point.div(divisor: Float): Point = Point(x / divisor, y / divisor)

fun Point.distanceSquared(other: Point): Float = (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y)

fun Point.distance(other: Point): Float = sqrt(distanceSquared(other))
