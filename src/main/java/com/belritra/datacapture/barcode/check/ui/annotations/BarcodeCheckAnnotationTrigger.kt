package com.belritra.datacapture.barcode.check.ui.annotations

/**
 * What makes an annotation appear.
 */
enum class BarcodeCheckAnnotationTrigger {
    HIGHLIGHT_TAP, HIGHLIGHT_TAP_AND_BARCODE_SCAN
}
