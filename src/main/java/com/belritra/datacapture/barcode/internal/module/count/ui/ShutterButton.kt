/*
 * Builds a shutter button from a pulse ring and a shutter image, both centered, with the ring
 * sized by pulseSizeDp and the image by imageSizeDp. setAnimating starts or stops the ring's
 * pulse, and setEnabled toggles clickability and fades the image. The button registers a
 * ShutterAttachListener on itself, which installs touchListener for dragging only when mode is
 * FLOATING.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.extensions.colorWithAlpha
import com.belritra.datacapture.barcode.internal.module.ui.animation.PulseView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ShutterButton(
    context: Context,
    imageSizeDp: Int,
    pulseSizeDp: Int,
    val mode: ShutterMode
) : FrameLayout(context) {

    internal companion object {
        const val STATE_IDLE = 0
    }

    private val animationRing: PulseView
    private val shutterImage: ImageView

    /**
     * One instance per button; ShutterAttachListener installs it on attach in floating mode.
     */
    internal val touchListener = DraggableTouchListener()

    init {
        val pulseSizePx = pxFromDp(pulseSizeDp)
        val imageSizePx = pxFromDp(imageSizeDp)

        isClickable = true
        isFocusable = true

        animationRing = PulseView(
            context,
            pulseSizePx,
            imageSizePx,
            intArrayOf(colorWithAlpha(Color.WHITE, 0), colorWithAlpha(Color.WHITE, 0), Color.WHITE)
        ).apply {
            // Index 0 keeps the ring behind the image that is added later, so the image draws on
            // top.
            this@ShutterButton.addView(this, 0)
            layoutParams = FrameLayout.LayoutParams(
                pulseSizePx, pulseSizePx
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        shutterImage = ImageView(
            context
        ).apply {
            setImageResource(
                R.drawable.sc_button_shutter
            )

            adjustViewBounds = true
            // Inside this apply block addView resolves to the enclosing ShutterButton, so the
            // image is added to the button as its last child.
            addView(
                this, FrameLayout.LayoutParams(
                    imageSizePx,
                    imageSizePx
                ).apply {
                    gravity = Gravity.CENTER
                }
            )
        }

        addOnAttachStateChangeListener(ShutterAttachListener(this))
    }

    internal fun setAnimating(value: Boolean) {
        if (value) {
            animationRing.start()
        } else {
            animationRing.stop()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        isFocusable = enabled
        // Only the image fades; the pulse ring keeps its look.
        shutterImage.alpha = if (enabled) 1f else 0.5f
    }
}
