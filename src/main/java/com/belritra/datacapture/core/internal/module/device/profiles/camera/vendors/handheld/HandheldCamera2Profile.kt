/*
 * cameraApi always yields NativeCameraApi.CAMERA2. chooseFrameRate hands the offered ranges and
 * target rate to FrameRateSelector.selectVendorRange, while chooseFrameRateRange is left to
 * CameraProfile.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.handheld

import android.util.Range
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import app.guard.StringLookup

internal object HandheldCamera2Profile : CameraProfile() {
    override val profileName: String = StringLookup.lookup(2897)

    override val cameraApi: NativeCameraApi
        get() = NativeCameraApi.CAMERA2

    override fun chooseFrameRate(
        frameRateRanges: Array<Range<Int>>,
        targetFps: Float
    ): Range<Int> =
        FrameRateSelector.selectVendorRange(frameRateRanges, targetFps)
}
