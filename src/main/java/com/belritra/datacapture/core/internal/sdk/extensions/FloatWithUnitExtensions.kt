package com.belritra.datacapture.core.internal.sdk.extensions

import android.content.Context
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit

fun Context.getDisplayDensity(): Float = resources.displayMetrics.density

/** The length in pixels: a fraction of [total] pixels, dips at [density], or pixels as they are. */
fun FloatWithUnit.toPixels(total: Float, density: Float): Float = when (unit) {
    MeasureUnit.FRACTION -> value * total
    MeasureUnit.DIP -> value * density
    MeasureUnit.PIXEL -> value
}
