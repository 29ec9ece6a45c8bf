/*
 * Writes each BarcodeCheckInfoAnnotationAnchor value as the lowercase name that
 * BarcodeCheckInfoAnnotationAnchorDeserializer accepts.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor

import kotlin.jvm.JvmStatic

internal object BarcodeCheckInfoAnnotationAnchorSerializer {
    /**
     * The when has no else branch, so adding an anchor constant stops compilation until it is
     * given a string here.
     */
    @JvmStatic
    fun toJson(anchor: BarcodeCheckInfoAnnotationAnchor): String = when (anchor) {
        BarcodeCheckInfoAnnotationAnchor.TOP -> "top"
        BarcodeCheckInfoAnnotationAnchor.BOTTOM -> "bottom"
        BarcodeCheckInfoAnnotationAnchor.LEFT -> "left"
        BarcodeCheckInfoAnnotationAnchor.RIGHT -> "right"
    }
}
