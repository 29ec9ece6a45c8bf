package com.belritra.datacapture.core.internal.sdk

import android.content.Context

/**
 * The application the SDK runs in, set when the SDK is set up.
 */
object AppAndroidEnvironment {
    @JvmStatic
    lateinit var applicationContext: Context
}
