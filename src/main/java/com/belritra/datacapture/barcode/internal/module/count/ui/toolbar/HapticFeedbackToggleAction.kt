package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

/**
 * Same as AudioFeedbackToggleAction, but for the haptic feedback flag and onHapticFeedbackChanged.
 */
internal class HapticFeedbackToggleAction(val toolbarView: BarcodeCountToolbarView) : () -> Unit {
    override fun invoke() {
        toolbarView.hapticFeedback = !toolbarView.hapticFeedback
        toolbarView.refresh()
        toolbarView.listener?.onHapticFeedbackChanged(toolbarView.hapticFeedback)
    }
}
