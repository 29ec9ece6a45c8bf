package com.belritra.datacapture.core.internal.module.device.profiles.camera

import android.hardware.Camera
import android.util.Range
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy

/**
 * Per-device camera tweaks: the parameters a profile writes, its frame rate choice and its focus.
 */
abstract class CameraProfile {
    abstract val profileName: String

    @JvmField
    val parameters: Map<String, String> = emptyMap()

    @JvmField
    val standardParameters: Map<String, String> = mapOf("sharpness" to "0")

    protected val defaultSettings: CameraProfileSettings =
        CameraProfileSettings.create(parameters, false, 0F, false, false, 0, 127)

    open val settings: CameraProfileSettings get() = defaultSettings

    open val cameraApi: NativeCameraApi get() = NativeCameraApi.CAMERA1

    open val focusStrategy: NativeFocusStrategy get() = NativeFocusStrategy.CONTINUOUS

    open val bitRate: Int get() = 0

    open val isSupported: Boolean get() = true

    open val isEnabled: Boolean get() = false

    open val isAvailable: Boolean get() = isSupported

    open val isPreferred: Boolean get() = false

    open fun supportsTouchFocus(): Boolean = false

    open fun applyParameters(camParams: Camera.Parameters) {
        settings.parameters.forEach { (key, value) -> camParams[key] = value }
        applyParameterValue(camParams, settings.parameterValue)
    }

    open fun chooseFrameRateRange(frameRateRanges: Array<Range<Int>>, targetFps: Float): Range<Int> =
        FrameRateSelector.selectDefaultRange(frameRateRanges, targetFps)

    open fun chooseFrameRate(frameRateRanges: Array<Range<Int>>, targetFps: Float): Range<Int> =
        chooseFrameRateRange(frameRateRanges, targetFps)

    companion object {
        /** Writes the exposure compensation step nearest [value]; negative values leave the camera's own. */
        @JvmStatic
        fun applyParameterValue(camParams: Camera.Parameters, value: Float) {
            if (value < 0F) return
            val step = camParams.exposureCompensationStep.takeIf { it > 0F } ?: return
            camParams.exposureCompensation = Math.round(value / step)
                .coerceIn(camParams.minExposureCompensation, camParams.maxExposureCompensation)
        }
    }
}
