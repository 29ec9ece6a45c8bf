package com.belritra.datacapture.core.ui.orientation

/**
 * How the device is held.
 */
enum class DeviceOrientation {
    PORTRAIT,
    PORTRAIT_UPSIDE_DOWN,
    LANDSCAPE_RIGHT,
    LANDSCAPE_LEFT
}
