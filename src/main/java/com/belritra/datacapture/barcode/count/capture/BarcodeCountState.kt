package com.belritra.datacapture.barcode.count.capture

enum class BarcodeCountState {
    IDLE,
    SCANNING,
    MAPPING
}
