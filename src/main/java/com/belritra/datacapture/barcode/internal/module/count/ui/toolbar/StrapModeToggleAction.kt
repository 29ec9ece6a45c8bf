package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

/**
 * Same as AudioFeedbackToggleAction, but for the strap mode flag and onStrapModeChanged.
 */
internal class StrapModeToggleAction(val toolbarView: BarcodeCountToolbarView) : () -> Unit {
    override fun invoke() {
        toolbarView.strapMode = !toolbarView.strapMode
        toolbarView.refresh()
        toolbarView.listener?.onStrapModeChanged(toolbarView.strapMode)
    }
}
