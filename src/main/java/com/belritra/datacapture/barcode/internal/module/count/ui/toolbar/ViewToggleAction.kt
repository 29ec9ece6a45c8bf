package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

/**
 * Flips the first flag, redraws, then reports the new value to the listener, if one is set.
 */
internal class ViewToggleAction(val toolbarView: BarcodeCountToolbarView) : () -> Unit {
    override fun invoke() {
        toolbarView.first = !toolbarView.first
        toolbarView.refresh()
        toolbarView.listener?.onFirstChanged(toolbarView.first)
    }
}
