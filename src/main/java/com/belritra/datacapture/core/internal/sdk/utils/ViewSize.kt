package com.belritra.datacapture.core.internal.sdk.utils

import android.view.View
import com.belritra.datacapture.core.common.geometry.Size2

/** The view's laid-out width and height in pixels. */
fun View.getSize(): Size2 = Size2(width.toFloat(), height.toFloat())
