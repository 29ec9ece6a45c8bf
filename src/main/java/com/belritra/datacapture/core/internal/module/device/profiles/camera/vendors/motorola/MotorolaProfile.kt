/*
 * Writes sharpness 0 to legacy Camera.Parameters before applying its own settings value, clamped
 * to at least -1, through CameraProfile.applyParameterValue. Frame-rate selection is inherited.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.motorola

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings
import app.guard.StringLookup

internal object MotorolaProfile : CameraProfile() {
    override val profileName: String = StringLookup.lookup(1017)

    override val settings: CameraProfileSettings =
        CameraProfileSettings.copyWith(defaultSettings, false, 0.0F, false, false, 0, 125)

    override fun applyParameters(camParams: Camera.Parameters) {
        // Unlike SharpnessProfile, this writes the value without checking any min or max sharpness
        // limits first.
        camParams["sharpness"] = "0"
        CameraProfile.applyParameterValue(camParams, settings.parameterValue.coerceAtLeast(-1F))
    }
}
