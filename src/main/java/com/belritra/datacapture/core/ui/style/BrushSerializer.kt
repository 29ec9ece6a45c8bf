package com.belritra.datacapture.core.ui.style

import org.json.JSONObject

/**
 * Writes a brush as JSON: its fill and stroke colours (#RRGGBBAA) and stroke width.
 */
object BrushSerializer {
    @JvmStatic
    fun toJson(brush: Brush): String = JSONObject()
        .put("fillColor", colorToHex(brush.fillColor))
        .put("strokeColor", colorToHex(brush.strokeColor))
        .put("strokeWidth", brush.strokeWidth.toDouble())
        .toString()

    private fun colorToHex(color: Int): String =
        String.format("#%06X%02X", color and 0xFFFFFF, color ushr 24)
}
