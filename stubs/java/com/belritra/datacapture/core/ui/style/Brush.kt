/* Stand-in for the scanning engine (native, not available): fill, stroke colour and stroke width. */
package com.belritra.datacapture.core.ui.style

import android.graphics.Color

data class Brush(val fillColor: Int, val strokeColor: Int, val strokeWidth: Float) {
    constructor() : this(Color.TRANSPARENT, Color.TRANSPARENT, 0f)

    companion object {
        @JvmStatic
        val transparent: Brush = Brush()
    }
}
