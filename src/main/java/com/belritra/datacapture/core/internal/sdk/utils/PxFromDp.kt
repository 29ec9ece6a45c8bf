package com.belritra.datacapture.core.internal.sdk.utils

import android.content.res.Resources

/**
 * Density-independent pixels to pixels of the display.
 */
fun Int.pxFromDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.pxFromDp(): Float = this * Resources.getSystem().displayMetrics.density

@JvmName("pxFromDpInt")
fun pxFromDp(dp: Int): Int = dp.pxFromDp()

@JvmName("pxFromDpFloat")
fun pxFromDp(dp: Float): Float = dp.pxFromDp()

fun Float.pxFromDp(context: android.content.Context): Float = this * context.resources.displayMetrics.density
