/*
 * Passes an overlay tap to the view and returns its Boolean result.
 */
package com.belritra.datacapture.barcode.check.ui

internal class OverlayTapHandler(
    private val view: BarcodeCheckView
) : () -> Boolean {
    override fun invoke() = view.onOverlayTap()
}
