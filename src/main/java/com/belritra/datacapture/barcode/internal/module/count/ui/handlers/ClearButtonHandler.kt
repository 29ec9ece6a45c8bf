/*
 * Handles the clear button: it clears the mode's highlights first, then notifies the owner's UI
 * listener if one is set.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

internal class ClearButtonHandler(
    private val owner: BarcodeCountUiHandler,
) : () -> Unit {

    override fun invoke() {
        owner.mode.clearHighlights()
        owner.uiListener?.onClearButtonTapped()
    }
}
