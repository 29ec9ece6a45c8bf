/*
 * A function object that asks the view to reset scanning when invoked.
 */
package com.belritra.datacapture.barcode.check.ui

internal class ResetScanningHandler(
    private val view: BarcodeCheckView
) : () -> Unit {
    override fun invoke() {
        view._resetScanning()
    }
}
