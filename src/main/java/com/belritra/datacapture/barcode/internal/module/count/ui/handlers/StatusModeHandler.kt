/*
 * Switches status mode on or off in three steps: the listener, then the view, then the mode.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.count.ui.view.WeakViewReference

internal class StatusModeHandler(
    private val owner: BarcodeCountUiHandler,
) : (Boolean, Boolean) -> Unit {

    override fun invoke(
        isEnabled: Boolean,
        tappedExternally: Boolean,
    ) {
        // Only external taps notify the listener; a toggle with tappedExternally false makes no
        // listener call.
        if (tappedExternally) {
            owner.uiListener?.onStatusButtonTapped()
        }
        (owner.viewRef as WeakViewReference?)
            ?.reference
            ?.get()
            ?.also { view ->
                if (isEnabled) {
                    view.enableStatusMode()
                } else {
                    view.disableStatusMode()
                }
            }
        // This runs even when the view reference or the view is null, so the mode's setting is
        // updated regardless of the view.
        owner.mode.setStatusModeEnabled(isEnabled)
    }
}
