package com.belritra.datacapture.core.internal.module.source

import android.util.Range

/**
 * Chooses a preview frame rate range (in 1/1000 fps) for a target frame rate.
 */
object FrameRateSelector {
    /** The range reaching the target with the widest span; else the one with the highest upper bound. */
    @JvmStatic
    fun selectDefaultRange(frameRateRanges: Array<Range<Int>>, targetFps: Float): Range<Int> {
        val target = (targetFps * 1000).toInt()
        return frameRateRanges.filter { it.upper >= target }.maxByOrNull { it.upper - it.lower }
            ?: frameRateRanges.maxBy { it.upper }
    }

    /** The range ending nearest the target, with the lowest lower bound among those. */
    @JvmStatic
    fun selectVendorRange(frameRateRanges: Array<Range<Int>>, targetFps: Float): Range<Int> {
        val target = (targetFps * 1000).toInt()
        return frameRateRanges.minWith(compareBy<Range<Int>>({ Math.abs(it.upper - target) }, { it.lower }))
    }
}
