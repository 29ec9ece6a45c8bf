/*
 * Writes each BarcodeCheckInfoAnnotationWidthPreset as the lowercase name that
 * BarcodeCheckInfoAnnotationWidthDeserializer parses back to the same value.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset

import kotlin.jvm.JvmStatic

internal object BarcodeCheckInfoAnnotationWidthSerializer {
    /**
     * The when is exhaustive without an else branch, so a new preset fails to compile until it is
     * mapped here.
     */
    @JvmStatic
    fun toJson(width: BarcodeCheckInfoAnnotationWidthPreset): String = when (width) {
        BarcodeCheckInfoAnnotationWidthPreset.SMALL -> "small"
        BarcodeCheckInfoAnnotationWidthPreset.MEDIUM -> "medium"
        BarcodeCheckInfoAnnotationWidthPreset.LARGE -> "large"
    }
}
