/*
 * A function object that asks the view to release scanning when invoked.
 */
package com.belritra.datacapture.barcode.check.ui

internal class ReleaseScanningHandler(
    private val view: BarcodeCheckView
) : () -> Unit {
    override fun invoke() {
        view._releaseScanning()
    }
}
