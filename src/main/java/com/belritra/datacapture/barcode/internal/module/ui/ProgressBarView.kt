package com.belritra.datacapture.barcode.internal.module.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ProgressBar

/**
 * The progress bar across the top of the count and find views: the platform's horizontal bar, its
 * done part in [progressColor] over a track in [backgroundColor] (by default white over 30% white,
 * as the count view's CircularProgressView). The colours take effect on [setup].
 */
internal class ProgressBarView(context: Context) :
    ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

    var progressColor: Int = Color.WHITE

    // Named apart from View.setBackgroundColor, which this is not: it colours the track only.
    @get:JvmName("getTrackColor")
    @set:JvmName("setTrackColor")
    var backgroundColor: Int = Color.argb(77, 255, 255, 255)

    init {
        setup()
    }

    fun setup() {
        progressTintList = ColorStateList.valueOf(progressColor)
        progressBackgroundTintList = ColorStateList.valueOf(backgroundColor)
    }
}
