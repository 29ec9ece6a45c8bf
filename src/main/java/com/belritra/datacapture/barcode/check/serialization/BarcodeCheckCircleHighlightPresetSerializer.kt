/*
 * Inverse of the preset deserializer: DOT becomes "dot" and ICON becomes "icon", so its output
 * parses back to the same preset.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckCircleHighlightPreset

object BarcodeCheckCircleHighlightPresetSerializer {
    
    @JvmStatic
    fun toJson(preset: BarcodeCheckCircleHighlightPreset): String {
        return when (preset) {
            BarcodeCheckCircleHighlightPreset.DOT -> "dot"
            BarcodeCheckCircleHighlightPreset.ICON -> "icon"
        }
    }
}
