package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.core.internal.sdk.ui.interpolators.EaseInOutSineInterpolator

/**
 * Pulsing background: grows from 0.667 to full scale over 1 s, snaps back, and repeats while
 * started.
 */
internal class UnscannedPulseView(context: Context) : View(context) {

    private var started = false

    init {
        setBackgroundResource(
            when (NativeBarcodeCountBasicOverlayColorScheme.DEFAULT) {
                NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> {
                    R.drawable.sc_ic_barcode_unscanned_background
                }
                NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> {
                    R.drawable.sc_ic_barcode_unscanned_background_alt
                }
            }
        )
    }

    fun startAnimation() {
        onAttachedToWindow()
        // The started flag stops repeat calls from starting a second pulse loop.
        if (!started) {
            started = true
            scaleX = 0.667f
            scaleY = 0.667f
            startPulseAnimation()
        }
    }

    /**
     * Clearing started makes the next end action stop the loop instead of restarting it.
     */
    fun stopAnimation() {
        onDetachedFromWindow()
        clearAnimation()
        started = false
    }

    private fun startPulseAnimation() {
        animate()
            .setInterpolator(EaseInOutSineInterpolator())
            .setDuration(1000)
            .scaleX(1f)
            .scaleY(1f)
            .withEndAction {
                // Checked here, so a stop takes effect when the current pulse ends.
                if (started) {
                    started = true
                    scaleX = 0.667f
                    scaleY = 0.667f
                    startPulseAnimation()
                }
            }
            .start()
    }
}
