package com.belritra.datacapture.barcode.pick.ui

/**
 * The built-in icon sets of the highlight styles with icons: a checkmark or a plus.
 */
enum class BarcodePickIconStyle {
    ANGULAR,
    CIRCULAR,
}
