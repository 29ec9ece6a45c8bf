/*
 * Tells the view's UI listener that single scan was tapped and passes that view along; a null
 * reference or view skips the call.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.count.ui.view.WeakViewReference

internal class SingleScanButtonHandler(
    private val owner: BarcodeCountUiHandler,
) : () -> Unit {

    override fun invoke() {
        (owner.viewRef as WeakViewReference?)
            ?.reference
            ?.get()
            ?.run {
                // Inside run, this is the view rather than the handler, so both uiListener and the
                // argument come from the view.
                uiListener?.onSingleScanButtonTapped(this)
            }
    }
}
