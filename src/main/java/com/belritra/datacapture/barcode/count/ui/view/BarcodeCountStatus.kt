package com.belritra.datacapture.barcode.count.ui.view

/** The status an app gives a counted item; the count view shows each as its own icon (NONE shows none). */
enum class BarcodeCountStatus {
    NONE,
    NOT_AVAILABLE,
    EXPIRED,
    FRAGILE,
    QUALITY_CHECK,
    LOW_STOCK,
    WRONG,
    EXPIRING_SOON,
}
