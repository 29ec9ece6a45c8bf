package com.belritra.datacapture.core.internal.sdk.extensions

import android.graphics.Color
import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle

/** The engine's colour (components 0 to 1) as an ARGB int. */
fun NativeHintStyle.Rgba.toInt(): Int =
    Color.argb((a * 255).toInt(), (r * 255).toInt(), (g * 255).toInt(), (b * 255).toInt())
