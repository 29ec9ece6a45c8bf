/*
 * Frame-rate handling matches AquosProfile, with both selection hooks delegating to
 * FrameRateSelector.selectVendorRange. This profile also reports NativeCameraApi.CAMERA2 as its
 * camera API.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.aquos

import android.util.Range
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import app.guard.StringLookup

internal object AquosCamera2Profile : CameraProfile() {
    override val profileName: String = StringLookup.lookup(4463)

    /**
     * This is a getter, so every read returns CAMERA2 instead of the value from CameraProfile.
     */
    override val cameraApi: NativeCameraApi
        get() = NativeCameraApi.CAMERA2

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
