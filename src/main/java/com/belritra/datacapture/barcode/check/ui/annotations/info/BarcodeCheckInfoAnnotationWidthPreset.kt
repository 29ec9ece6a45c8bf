package com.belritra.datacapture.barcode.check.ui.annotations.info

/**
 * How wide an info annotation is drawn.
 */
enum class BarcodeCheckInfoAnnotationWidthPreset {
    SMALL, MEDIUM, LARGE
}
