/*
 * Routes both chooseFrameRateRange and chooseFrameRate through FrameRateSelector.selectVendorRange
 * with the unchanged range array and target rate. Everything else, including the camera API, comes
 * from CameraProfile.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.aquos

import android.util.Range
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import app.guard.StringLookup

internal object AquosProfile : CameraProfile() {
    override val profileName: String = StringLookup.lookup(4454)

    override fun chooseFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        targetFps: Float
    ): Range<Int> =
        FrameRateSelector.selectVendorRange(frameRateRanges, targetFps)

    /**
     * This mirrors the override above, so both hooks return the same choice.
     */
    override fun chooseFrameRate(
        frameRateRanges: Array<Range<Int>>,
        targetFps: Float
    ): Range<Int> =
        FrameRateSelector.selectVendorRange(frameRateRanges, targetFps)
}
