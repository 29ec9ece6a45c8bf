/*
 * Resets the view's state controller, ignoring the argument and using the constructor's view
 * instead.
 */
package com.belritra.datacapture.barcode.pick.ui

import kotlin.jvm.functions.Function1

internal class ScanningStateResetter(private val view: BarcodePickView) : Function1<BarcodePickView, Unit> {
    override fun invoke(v: BarcodePickView) {
        view.stateController.reset()
    }
}
