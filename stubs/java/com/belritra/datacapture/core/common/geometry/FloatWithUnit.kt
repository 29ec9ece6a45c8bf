/* Stand-in for the scanning engine (native, not available): a length in one unit. */
package com.belritra.datacapture.core.common.geometry

data class FloatWithUnit(val value: Float, val unit: MeasureUnit)
