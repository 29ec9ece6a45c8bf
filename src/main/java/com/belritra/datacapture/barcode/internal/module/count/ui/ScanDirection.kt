package com.belritra.datacapture.barcode.internal.module.count.ui

internal enum class ScanDirection {
    UP,
    DOWN
}
