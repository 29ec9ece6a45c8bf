/*
 * Handles the shutter button: it forwards the press to the mode, then clears the owner's
 * shutterPending flag.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

internal class ShutterButtonHandler(
    private val owner: BarcodeCountUiHandler,
) : () -> Unit {

    override fun invoke() {
        owner.mode.shutterButtonPressed()
        owner.shutterPending = false
    }
}
