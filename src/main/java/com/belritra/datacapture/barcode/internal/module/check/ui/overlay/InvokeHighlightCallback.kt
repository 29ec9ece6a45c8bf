/*
 * When invoked, this asks the controller to remove the one highlight it was built with and does
 * nothing else.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

class InvokeHighlightCallback(
    private val controller: BarcodeCheckOverlayController,
    private val highlight: BarcodeCheckAugmentation.Highlight,
) : () -> Unit {
    override fun invoke() {
        controller.removeHighlight(highlight)
    }
}
