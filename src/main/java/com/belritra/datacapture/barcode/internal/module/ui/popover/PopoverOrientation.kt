package com.belritra.datacapture.barcode.internal.module.ui.popover

enum class PopoverOrientation {
    VERTICAL,
    HORIZONTAL
}
