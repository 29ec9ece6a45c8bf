/*
 * Extends SharpnessProfile, so parameters get its sharpness handling. chooseFrameRateRange is
 * narrowed: ranges whose upper bound is 24 are dropped, and FrameRateSelector.selectDefaultRange
 * picks from the rest.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera.vendors.oneplus

import android.util.Range
import com.belritra.datacapture.core.internal.module.device.profiles.camera.standard.SharpnessProfile
import com.belritra.datacapture.core.internal.module.source.FrameRateSelector
import app.guard.StringLookup

internal object OnePlusProfile : SharpnessProfile() {

    override val profileName: String = StringLookup.lookup(712)

    override fun chooseFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        targetFps: Float
    ): Range<Int> {

        val newList = mutableListOf<Range<Int>>()
        // For the scope of this profile we exclude the 24 fps range.
        for (range: Range<Int> in frameRateRanges) {
            // For example, 15–24, 24–24 and 15–30 leave only 15–30. If every range ends at 24, an
            // empty array is passed on.
            if (range.upper == null || range.upper != 24) {
                newList.add(range)
            }
        }

        return FrameRateSelector.selectDefaultRange(newList.toTypedArray(), targetFps)
    }
}
