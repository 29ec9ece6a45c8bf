package com.belritra.datacapture.barcode.pick.capture

enum class BarcodePickState {
    IGNORE,
    PICKED,
    TO_PICK,
    UNKNOWN
}
