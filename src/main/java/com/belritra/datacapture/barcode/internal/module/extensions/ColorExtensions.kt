package com.belritra.datacapture.barcode.internal.module.extensions

import android.graphics.Color

/** The colour with its alpha replaced (0 transparent .. 255 opaque). */
internal fun colorWithAlpha(color: Int, alpha: Int): Int =
    Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
