package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

/**
 * Same as ViewToggleAction, but for the second flag and onSecondChanged.
 */
internal class ViewToggleAction2(val toolbarView: BarcodeCountToolbarView) : () -> Unit {
    override fun invoke() {
        toolbarView.second = !toolbarView.second
        toolbarView.refresh()
        toolbarView.listener?.onSecondChanged(toolbarView.second)
    }
}
