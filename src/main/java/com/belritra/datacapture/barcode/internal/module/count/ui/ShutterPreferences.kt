package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.SharedPreferences

/**
 * Where the floating shutter was last dragged to, kept in the given preferences under the keys
 * DraggableTouchListener writes.
 */
internal class ShutterPreferences(val preferences: SharedPreferences?) {
    val savedX: Float
        get() = preferences?.getFloat("barcode-count-floating-shutter-x-location", 0f) ?: 0f

    val savedY: Float
        get() = preferences?.getFloat("barcode-count-floating-shutter-y-location", 0f) ?: 0f
}
