/*
 * Starts the presenter of the view held by the owner's view reference; if the reference, its view
 * or the presenter is null, nothing happens.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.count.ui.view.WeakViewReference

internal class PresenterStartHandler(
    private val owner: BarcodeCountUiHandler,
) : () -> Unit {

    override fun invoke() {
        (owner.viewRef as WeakViewReference?)
            ?.reference
            ?.get()
            ?.presenter
            ?.run {
                start()
            }
    }
}
