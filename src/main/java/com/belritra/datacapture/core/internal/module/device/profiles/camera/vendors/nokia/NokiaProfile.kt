/*
 * Replaces the default settings with its own copyWith result and sends chooseFrameRate through
 * FrameRateSelector.selectVendorRange. applyParameters is not overridden, so CameraProfile decides
 * how these settings are used.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.nokia

import android.util.Range
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import app.guard.StringLookup

internal object NokiaProfile : CameraProfile() {
    override val profileName: String = StringLookup.lookup(3150)

    /**
     * Uses the same copyWith arguments as MotorolaProfile's settings copy.
     */
    override val settings: CameraProfileSettings =
        CameraProfileSettings.copyWith(defaultSettings, false, 0.0F, false, false, 0, 125)

    override fun chooseFrameRate(
        frameRateRanges: Array<Range<Int>>,
        targetFps: Float
    ): Range<Int> =
        FrameRateSelector.selectVendorRange(frameRateRanges, targetFps)
}
