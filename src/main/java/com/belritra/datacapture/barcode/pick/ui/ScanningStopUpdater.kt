/*
 * Stops the view's state controller and then marks it inactive, using the constructor's view
 * rather than the argument.
 */
package com.belritra.datacapture.barcode.pick.ui

import kotlin.jvm.functions.Function1

internal class ScanningStopUpdater(private val view: BarcodePickView) : Function1<BarcodePickView, Unit> {
    override fun invoke(v: BarcodePickView) {
        view.stateController.stop()
        view.stateController.setActive(false)
    }
}
