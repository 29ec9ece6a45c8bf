/*
 * If showMessage is true, shows the MoveCloser guidance with the message, or an empty string when
 * the message is null. Otherwise it hides the guidance view only while that view is in the
 * MoveCloser state, so another guidance state stays up. onDone runs in every case.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.ui.GuidanceState

internal class ShowMoveCloserGuidanceAction(
    private val showMessage: Boolean,
    private val guidanceHolder: GuidanceViewHolder,
    private val message: String?,
    private val onDone: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(container: ViewGroup) {
        if (showMessage) {
            guidanceHolder.guidanceView?.show(GuidanceState.MoveCloser, message ?: "")
        } else if (guidanceHolder.guidanceView?.currentState == GuidanceState.MoveCloser) {
            guidanceHolder.guidanceView?.hide()
        }
        onDone()
    }
}
