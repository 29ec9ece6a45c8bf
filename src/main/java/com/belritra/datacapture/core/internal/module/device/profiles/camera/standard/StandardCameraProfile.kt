package com.belritra.datacapture.core.internal.module.device.profiles.camera.standard

import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings

/**
 * A profile that writes the standard parameters.
 */
abstract class StandardCameraProfile : CameraProfile() {
    override val settings: CameraProfileSettings
        get() = defaultSettings.copy(parameters = standardParameters)
}
