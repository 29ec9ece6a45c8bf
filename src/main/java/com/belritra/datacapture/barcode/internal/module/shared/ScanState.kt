package com.belritra.datacapture.barcode.internal.module.shared

enum class ScanState {
    Started,
    Frozen,
    Stopped
}
