package com.belritra.datacapture.barcode.check.ui.annotations.info

/**
 * The side of the highlighted code an info annotation is placed at.
 */
enum class BarcodeCheckInfoAnnotationAnchor {
    TOP, BOTTOM, LEFT, RIGHT
}
