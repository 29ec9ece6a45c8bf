package com.belritra.datacapture.barcode.internal.module.count.ui

internal enum class ShutterMode {
    FIXED,
    FLOATING
}
