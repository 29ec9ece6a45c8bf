package com.belritra.datacapture.core.internal.module.utils

import android.util.Log

/**
 * The SDK's log.
 */
object Logger {
    private const val TAG = "sdc-core"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logException(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}
