package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

/**
 * Flips the audio feedback flag, redraws, then reports the new value to the listener, if one is set.
 */
internal class AudioFeedbackToggleAction(val toolbarView: BarcodeCountToolbarView) : () -> Unit {
    override fun invoke() {
        toolbarView.audioFeedback = !toolbarView.audioFeedback
        toolbarView.refresh()
        toolbarView.listener?.onAudioFeedbackChanged(toolbarView.audioFeedback)
    }
}
