/*
 * A function object that asks the view to start scanning when invoked.
 */
package com.belritra.datacapture.barcode.check.ui

internal class StartScanningHandler(
    private val view: BarcodeCheckView
) : () -> Unit {
    override fun invoke() {
        view._startScanning()
    }
}
