package com.belritra.datacapture.barcode.count.ui.view

/** How much room the screen leaves beside the camera preview for the count view's controls. */
enum class BarcodeCountScreenRatioForUi {
    SMALL,
    MEDIUM,
    LARGE,
}
