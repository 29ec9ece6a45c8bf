/*
 * Extension functions on UserGuidancePresenter that post a visibility and text change to one of
 * its guidance views on the main thread.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View

internal object GuidanceMessageHelper {
    fun UserGuidancePresenter.showMessage(visible: Boolean, text: String) {
        val onFinished: () -> Unit = NoOpFinishAction
        // Returns before posting anything while the presenter is hidden, so the visible argument
        // only matters when guidance is shown.
        if (!this.visible) return

        container.postOnMainThread {
            // A detached secondary view is skipped, but the finish action still runs.
            secondaryGuidanceView?.apply {
                this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                messageView.text = text
            }
            onFinished()
        }
    }

    /**
     * Same gating as showMessage, but it updates the primary guidance view and ends with
     * NoOpFinishAction.
     */
    fun UserGuidancePresenter.showMessageWithCallback(visible: Boolean, text: String) {
        val onFinished: () -> Unit = NoOpFinishAction
        if (!this.visible) return

        container.postOnMainThread {
            guidanceView?.apply {
                this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                messageView.text = text
            }
            onFinished()
        }
    }
}
