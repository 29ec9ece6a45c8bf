package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CaptureRequest

/**
 * Where tone mapping settings are written: a capture request under construction.
 */
interface TonemapRequestBuilder {
    fun <T> set(key: CaptureRequest.Key<T>, value: T)
}
