/*
 * Sets the state controller's active flag to the view's isScanningActive result, using the
 * constructor's view, not the argument.
 */
package com.belritra.datacapture.barcode.pick.ui

import kotlin.jvm.functions.Function1

internal class ViewStateUpdater(private val view: BarcodePickView) : Function1<BarcodePickView, Unit> {
    override fun invoke(v: BarcodePickView) {
        view.stateController.setActive(view.isScanningActive())
    }
}
