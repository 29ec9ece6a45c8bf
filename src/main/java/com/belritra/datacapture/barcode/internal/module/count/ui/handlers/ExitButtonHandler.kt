/*
 * Handles the exit button: it notifies the mode, then resets the view only when the owner's
 * session state requires a reset on exit.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.count.ui.view.WeakViewReference

internal class ExitButtonHandler(
    private val owner: BarcodeCountUiHandler,
) : () -> Unit {

    override fun invoke() {
        owner.mode.exitButtonPressed()
        // The session state is read after the mode call; if the view reference or its view is
        // null, the reset is skipped.
        if (
            owner.sessionState.shouldResetOnExit()
        ) {
            (owner.viewRef as WeakViewReference?)?.reference?.get()?.disableScanningAndResetBarcodeIndicators()
        }
    }
}
