/*
 * Sets sharpness on legacy Camera.Parameters. The settings value, clamped to at least -1, goes to
 * the shared CameraProfile helper, and then sharpness is set to 0 wherever the device's limits
 * allow it. The class is open, so OnePlusProfile inherits this behavior.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.standard

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import app.guard.StringLookup

open class SharpnessProfile : CameraProfile() {

    override val profileName: String = StringLookup.lookup(106)

    override fun applyParameters(camParams: Camera.Parameters) {

        CameraProfile.applyParameterValue(camParams, settings.parameterValue.coerceAtLeast(-1F))

        // The limits arrive as strings, and a missing key or non-integer text yields null.
        val minSharpness = camParams["min-sharpness"]?.toIntOrNull()
        val maxSharpness = camParams["max-sharpness"]?.toIntOrNull()

        // For example, limits of -2 and 2 reset sharpness to 0, while limits of 1 and 5 leave it
        // untouched.
        if (minSharpness != null && maxSharpness != null) {
            // With a known range, sharpness is only reset when 0 lies inside it.
            if (minSharpness <= 0 && maxSharpness >= 0) {
                camParams["sharpness"] = "0"
            }
        } else {
            // If either limit is missing or not an integer, sharpness is forced to 0 without any
            // range check.
            camParams["sharpness"] = "0"
        }
    }
}
