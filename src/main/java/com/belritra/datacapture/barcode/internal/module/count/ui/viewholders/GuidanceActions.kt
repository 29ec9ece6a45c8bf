/*
 * Extension helpers on GuidanceViewHolder that post show-guidance actions to the main thread
 * through the view container. The two helpers differ only in the action class they post and their
 * default no-op callback.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal object GuidanceActions {

    fun GuidanceViewHolder.showGuidance(
        immediately: Boolean,
        text: String?,
        done: () -> Unit = NoOpAction3(),
    ) {
        // The flag is checked on the calling thread at post time; when it is false, done is never
        // invoked.
        if (shouldShowGuidance) {
            viewContainer.postOnMainThread(
                ShowMoveAwayGuidanceAction(immediately, this, text, done)
            )
        }
    }

    fun GuidanceViewHolder.showGuidanceAndThen(
        immediately: Boolean,
        text: String?,
        done: () -> Unit = NoOpAction5(),
    ) {
        if (shouldShowGuidance) {
            viewContainer.postOnMainThread(
                ShowMoveCloserGuidanceAction(immediately, this, text, done)
            )
        }
    }
}
