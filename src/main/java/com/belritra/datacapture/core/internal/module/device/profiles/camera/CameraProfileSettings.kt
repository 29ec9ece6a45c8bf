package com.belritra.datacapture.core.internal.module.device.profiles.camera

/**
 * The values a camera profile applies: camera parameters, the parameter value and its flags.
 */
data class CameraProfileSettings(
    val parameters: Map<String, String>,
    val fixedFocus: Boolean,
    val parameterValue: Float,
    val touchFocus: Boolean,
    val smoothZoom: Boolean,
    val focusMode: Int,
    val features: Int
) {
    companion object {
        @JvmStatic
        fun create(
            parameters: Map<String, String>, fixedFocus: Boolean, parameterValue: Float, touchFocus: Boolean,
            smoothZoom: Boolean, focusMode: Int, features: Int
        ) = CameraProfileSettings(parameters, fixedFocus, parameterValue, touchFocus, smoothZoom, focusMode, features)

        @JvmStatic
        fun copyWith(
            settings: CameraProfileSettings, fixedFocus: Boolean, parameterValue: Float, touchFocus: Boolean,
            smoothZoom: Boolean, focusMode: Int, features: Int
        ) = settings.copy(
            fixedFocus = fixedFocus, parameterValue = parameterValue, touchFocus = touchFocus,
            smoothZoom = smoothZoom, focusMode = focusMode, features = features
        )
    }
}
