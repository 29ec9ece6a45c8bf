package com.belritra.datacapture.barcode.find.ui

/**
 * How much room the find view leaves beside its 4:3 preview.
 */
enum class ScreenSizeCategory {
    SMALL,
    MID,
    LARGE,
}
