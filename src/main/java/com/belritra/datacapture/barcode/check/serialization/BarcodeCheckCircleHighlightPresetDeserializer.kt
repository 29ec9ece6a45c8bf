/*
 * Turns "dot" and "icon" into circle highlight presets, matching case-sensitively. Any other input
 * throws IllegalArgumentException naming the rejected string.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckCircleHighlightPreset

object BarcodeCheckCircleHighlightPresetDeserializer {
    
    @JvmStatic
    fun fromJson(json: String): BarcodeCheckCircleHighlightPreset =
        if (json == "dot") {
            BarcodeCheckCircleHighlightPreset.DOT
        } else if (json == "icon") {
            BarcodeCheckCircleHighlightPreset.ICON
        } else {
            throw IllegalArgumentException("No match found for $json")
        }
}
