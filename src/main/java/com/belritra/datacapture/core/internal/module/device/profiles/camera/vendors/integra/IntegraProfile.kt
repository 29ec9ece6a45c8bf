/*
 * Uses its own settings copy, whose parameterValue is clamped to at least -1 and applied to legacy
 * Camera.Parameters through the shared CameraProfile helper. chooseFrameRate defers to
 * FrameRateSelector.selectVendorRange.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.integra

import android.hardware.Camera
import android.util.Range
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import app.guard.StringLookup

internal object IntegraProfile : CameraProfile() {

    override val profileName: String = StringLookup.lookup(3407)

    /**
     * The copyWith arguments differ from GoogleProfile's settings copy only in the last argument.
     */
    override val settings: CameraProfileSettings =
        CameraProfileSettings.copyWith(defaultSettings, false, 0.0F, false, false, 0, 121)

    override fun applyParameters(camParams: Camera.Parameters) {
        CameraProfile.applyParameterValue(camParams, settings.parameterValue.coerceAtLeast(-1F))
    }

    override fun chooseFrameRate(
        frameRateRanges: Array<Range<Int>>,
        targetFps: Float
    ): Range<Int> =
        FrameRateSelector.selectVendorRange(frameRateRanges, targetFps)
}
