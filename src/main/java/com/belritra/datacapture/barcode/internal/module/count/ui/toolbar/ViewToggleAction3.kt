package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

/**
 * Same as ViewToggleAction, but for the third flag and onThirdChanged.
 */
internal class ViewToggleAction3(val toolbarView: BarcodeCountToolbarView) : () -> Unit {
    override fun invoke() {
        toolbarView.third = !toolbarView.third
        toolbarView.refresh()
        toolbarView.listener?.onThirdChanged(toolbarView.third)
    }
}
