/*
 * Parses an anchor name from JSON into BarcodeCheckInfoAnnotationAnchor; it is the inverse of
 * BarcodeCheckInfoAnnotationAnchorSerializer.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor

import kotlin.jvm.JvmStatic

internal object BarcodeCheckInfoAnnotationAnchorDeserializer {
    /**
     * Matching is exact and case-sensitive. "Top" or " top" falls to the else branch, which throws
     * IllegalArgumentException naming the input.
     */
    @JvmStatic
    fun fromJson(json: String): BarcodeCheckInfoAnnotationAnchor = when (json) {
        "top" -> BarcodeCheckInfoAnnotationAnchor.TOP
        "bottom" -> BarcodeCheckInfoAnnotationAnchor.BOTTOM
        "left" -> BarcodeCheckInfoAnnotationAnchor.LEFT
        "right" -> BarcodeCheckInfoAnnotationAnchor.RIGHT
        else -> throw IllegalArgumentException("No match found for $json")
    }
}
