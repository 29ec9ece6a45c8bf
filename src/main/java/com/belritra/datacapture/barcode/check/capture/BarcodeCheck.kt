package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class BarcodeCheck internal constructor(private val impl: NativeBarcodeCheck) {
    init {
        globalProxyCache.put(NativeBarcodeCheck::class, null, impl, this)
    }

    fun _impl(): NativeBarcodeCheck = impl

    var isEnabled: Boolean
        get() = impl.isEnabled
        set(enabled) {
            impl.isEnabled = enabled
        }

    val defaultCameraPosition: CameraPosition
        get() = CameraPosition.WORLD_FACING

    companion object {
        @JvmStatic
        fun createRecommendedCameraSettings(): CameraSettings = CameraSettings()
    }
}
