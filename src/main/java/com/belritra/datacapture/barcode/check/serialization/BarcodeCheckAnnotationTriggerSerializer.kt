/*
 * Maps each annotation trigger to its JSON name. The when has no else branch, so any new trigger
 * value must be mapped here before the code compiles.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotationTrigger

object BarcodeCheckAnnotationTriggerSerializer {
    
    @JvmStatic
    fun toJson(annotationTrigger: BarcodeCheckAnnotationTrigger): String {
        return when (annotationTrigger) {
            BarcodeCheckAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN -> "highlightTapAndBarcodeScan"
            BarcodeCheckAnnotationTrigger.HIGHLIGHT_TAP -> "highlightTap"
        }
    }
}
