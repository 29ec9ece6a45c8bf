/*
 * Stacks a CircularProgressView and a centered message label in one frame, and puts the spinner
 * into spinning mode on attach when isSpinning is set.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

internal class CountProgressLayout(context: Context) :
    FrameLayout(context, null, 0) {

    /**
     * Read only on attach, so changing it while attached neither starts nor stops the spinner.
     */
    internal var isSpinning = false

    internal val spinner: CircularProgressView =
        CircularProgressView(context, null, 0).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

    internal val messageView: TextView =
        TextView(context, null, 0).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            LabelStyle.applyTo(this)
        }

    init {
        addView(spinner)
        addView(messageView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isSpinning) {
            // startSpinning also switches the spinner to its thick stroke.
            spinner.startSpinning()
        }
    }
}
