package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.ui.GuidanceState

/**
 * Action class that updates the guidance view.
 *
 * @param showGuidance Whether to show guidance
 * @param presenter The guidance view presenter
 * @param text The guidance text
 * @param afterAction Callback to execute after update
 */
internal class UpdateGuidanceAction(
    private val showGuidance: Boolean,
    private val presenter: GuidanceViewHolder,
    private val text: String?,
    private val afterAction: () -> Unit,
) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        // Null text shows an empty message. Hiding clears only text-only guidance and leaves other
        // states untouched; afterAction runs in every case.
        if (showGuidance) {
            presenter.guidanceView?.show(GuidanceState.TextOnly, text ?: "")
        } else {
            presenter.guidanceView?.let {
                if (it.currentState == GuidanceState.TextOnly) {
                    it.hide()
                }
            }
        }
        afterAction()
    }
}
