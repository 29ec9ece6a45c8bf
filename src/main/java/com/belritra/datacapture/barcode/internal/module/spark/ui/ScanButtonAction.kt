package com.belritra.datacapture.barcode.internal.module.spark.ui

internal enum class ScanButtonAction {
    TOUCH_DOWN,
    TOUCH_UP,
    TOUCH_STARTED,
    TOUCH_ENDED,
    PRESSED,
    CLICK,
    LONG_PRESS_STARTED,
    LONG_PRESS_FINISHED,
    MOVE_STARTED,
    MOVE_FINISHED,
    SHOW_SHORT_TAP_TOAST
}
