/*
 * A function object that asks the view to stop scanning when invoked.
 */
package com.belritra.datacapture.barcode.check.ui

internal class StopScanningHandler(
    private val view: BarcodeCheckView
) : () -> Unit {
    override fun invoke() {
        view._stopScanning()
    }
}
