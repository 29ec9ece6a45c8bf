/* Stand-in for the scanning engine (native, not available): a point in one unit. */
package com.belritra.datacapture.core.common.geometry

data class PointWithUnit(val x: Float, val y: Float, val unit: MeasureUnit)
