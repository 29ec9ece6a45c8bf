/* Stand-in for the scanning engine (native, not available): the four corners of a located code. */
package com.belritra.datacapture.core.common.geometry

data class Quadrilateral(
    val topLeft: Point = Point(0f, 0f),
    val topRight: Point = Point(0f, 0f),
    val bottomRight: Point = Point(0f, 0f),
    val bottomLeft: Point = Point(0f, 0f)
)
