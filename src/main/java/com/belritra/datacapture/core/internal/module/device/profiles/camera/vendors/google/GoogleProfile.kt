/*
 * Uses its own settings copy, whose value is clamped to at least -1 and applied to legacy
 * parameters. chooseFrameRate first tries an exact 7000–30000 range, then the range ending at
 * 30000 with the lowest lower bound, and finally the default selector.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.google

import android.hardware.Camera
import android.util.Range
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfileSettings
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import app.guard.StringLookup

internal object GoogleProfile : CameraProfile() {

    override val profileName: String = StringLookup.lookup(4012)

    /**
     * Built from defaultSettings with copyWith; applyParameters reads parameterValue from this
     * copy.
     */
    override val settings: CameraProfileSettings =
        CameraProfileSettings.copyWith(defaultSettings, false, 0.0F, false, false, 0, 123)

    override fun applyParameters(camParams: Camera.Parameters) {
        CameraProfile.applyParameterValue(camParams, settings.parameterValue.coerceAtLeast(-1F))
    }

    override fun chooseFrameRate(
        frameRateRanges: Array<Range<Int>>,
        targetFps: Float
    ): Range<Int> {
        // Prefer the <7000, 30000> range when it is offered.
        var result: Range<Int>? = null
        frameRateRanges.forEach {
            if (it.lower != null && it.lower == 7000 && it.upper != null && it.upper == 30000) {
                result = Range(7000, 30000)
                // forEach is inline, so this is a non-local return that exits chooseFrameRate
                // itself.
                return result!!
            }
        }

        // Starting at 30000 means only ranges with a lower bound below 30000 qualify, so a fixed
        // 30000–30000 range is never picked here.
        var lowestVal = 30_000

        // Otherwise take the range ending at 30000 with the lowest lower bound.
        frameRateRanges.forEach {
            // For example, offers of 15000–15000, 10000–30000, 7500–30000 and 30000–30000 end with
            // 7500–30000 selected.
            if (it.lower < lowestVal && it.upper != null && it.upper == 30_000) {
                result = it
                lowestVal = it.lower
            }
        }

        if (result != null) {
            return result!!.let { r ->
                Range(r.lower, r.upper)
            }
        }

        // Reached only when no offered range ends at 30000 with a lower bound under 30000.
        return FrameRateSelector.selectDefaultRange(frameRateRanges, targetFps)
    }
}
