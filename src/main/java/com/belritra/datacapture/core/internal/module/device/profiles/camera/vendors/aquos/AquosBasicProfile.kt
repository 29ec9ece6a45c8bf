/*
 * Both selection hooks, chooseFrameRateRange and chooseFrameRate, pass the offered ranges and
 * target rate to FrameRateSelector.selectVendorRange, so either path gives the same range. The
 * camera API and parameter handling are inherited unchanged from CameraProfile.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.aquos

import android.util.Range
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import app.guard.StringLookup

internal object AquosBasicProfile : CameraProfile() {
    override val profileName: String = StringLookup.lookup(4447)

    override fun chooseFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        targetFps: Float
    ): Range<Int> =
        FrameRateSelector.selectVendorRange(frameRateRanges, targetFps)

    override fun chooseFrameRate(
        frameRateRanges: Array<Range<Int>>,
        targetFps: Float
    ): Range<Int> =
        FrameRateSelector.selectVendorRange(frameRateRanges, targetFps)
}
