/*
 * Parses a width preset name from JSON into BarcodeCheckInfoAnnotationWidthPreset; it is the
 * inverse of BarcodeCheckInfoAnnotationWidthSerializer.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset

import kotlin.jvm.JvmStatic

internal object BarcodeCheckInfoAnnotationWidthDeserializer {
    /**
     * Only the exact lowercase strings "small", "medium" and "large" match. Any other input, such
     * as "Small", throws IllegalArgumentException.
     */
    @JvmStatic
    fun fromJson(json: String): BarcodeCheckInfoAnnotationWidthPreset = when (json) {
        "small" -> BarcodeCheckInfoAnnotationWidthPreset.SMALL
        "medium" -> BarcodeCheckInfoAnnotationWidthPreset.MEDIUM
        "large" -> BarcodeCheckInfoAnnotationWidthPreset.LARGE
        else -> throw IllegalArgumentException("No match found for $json")
    }
}
