/*
 * Toggle button that cross-fades between two stacked images to show whether status mode is on, and
 * reports each change through signalStatusModeEnabled. A click flips expanded, using the animated
 * flag given at construction, while setExpanded can also be called directly with its own flags.
 * While an animated toggle is running, further animated calls are ignored.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ExitButtonStateForwarder
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

internal class StatusModeButton(
    context: Context,
    animated: Boolean,
    private val signalStatusModeEnabled: ExitButtonStateForwarder
) : FrameLayout(context) {

    private val enabledImage: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.sc_button_status_enabled)
        adjustViewBounds = true
        addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Added after enabledImage and starting at alpha 0, so it sits on top and only shows once
     * expanded.
     */
    private val activeImage: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.sc_button_status_active)
        adjustViewBounds = true
        alpha = 0.0f
        addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    private var expanded = false
    /**
     * Set when an animated toggle starts and cleared by the enabledImage fade's end action, about
     * 300 ms later.
     */
    private var animating = false

    init {
        this.contentDescription = BarcodeCountViewDefaults.statusModeButtonContentDescription
        setOnClickListener {
            setExpanded(!expanded, true, animated)
        }
    }

    /**
     * When expanded, the whole button is dimmed to 0.5 alpha; when collapsed, the enabled image
     * swaps to the disabled drawable instead.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (expanded) {
            alpha = if (enabled) 1.0f else 0.5f
        } else {
            enabledImage.setImageResource(if (enabled) R.drawable.sc_button_status_enabled else R.drawable.sc_button_status_disabled)
        }
    }

    fun setExpanded(expanded: Boolean, notifyListener: Boolean, animated: Boolean) {
        if (animated) {
            // Calls arriving while animating is true change nothing and send no signal; the
            // non-animated branch below skips this check.
            synchronized(this) {
                if (!animating) {
                    animating = true
                    this.expanded = expanded
                    enabledImage.animate().setDuration(300L).alpha(if (expanded) 0.0f else 1.0f)
                        .withEndAction { animating = false }
                        .start()
                    activeImage.animate().setDuration(300L).alpha(if (expanded) 1.0f else 0.0f)
                        .start()

                    signalStatusModeEnabled(this.expanded, notifyListener)
                }
            }
        } else {
            this.expanded = expanded
            enabledImage.alpha = if (expanded) 0.0f else 1.0f
            activeImage.alpha = if (expanded) 1.0f else 0.0f

            signalStatusModeEnabled(this.expanded, notifyListener)
        }
    }

}
