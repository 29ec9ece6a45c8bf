/*
 * Overrides only chooseFrameRate, handing the offered ranges and target rate to
 * FrameRateSelector.selectVendorRange. chooseFrameRateRange and all other behavior stay as in
 * CameraProfile.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.crosscall

import android.util.Range
import com.belritra.datacapture.core.internal.module.device.profiles.camera.CameraProfile
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import app.guard.StringLookup

internal object CrosscallProfile : CameraProfile() {
    override val profileName: String = StringLookup.lookup(1321)

    override fun chooseFrameRate(frameRateRanges: Array<Range<Int>>, targetFps: Float): Range<Int> =
        FrameRateSelector.selectVendorRange(frameRateRanges, targetFps)
}
