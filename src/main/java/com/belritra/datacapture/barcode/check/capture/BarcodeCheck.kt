package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.check.feedback.BarcodeCheckFeedback
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class BarcodeCheck internal constructor(private val impl: NativeBarcodeCheck) {
    init {
        globalProxyCache.put(NativeBarcodeCheck::class, null, impl, this)
    }

    constructor(context: DataCaptureContext, settings: BarcodeCheckSettings) :
        this(NativeBarcodeCheck.create(context._impl(), settings._impl()))

    fun _impl(): NativeBarcodeCheck = impl

    var feedback: BarcodeCheckFeedback = BarcodeCheckFeedback.defaultFeedback()

    fun applySettings(settings: BarcodeCheckSettings) {
        impl.applySettingsWrapped(settings._impl())
    }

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
