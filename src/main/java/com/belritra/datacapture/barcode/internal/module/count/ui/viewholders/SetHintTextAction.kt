package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

/**
 * Action class that sets the hint text on the highlights button.
 *
 * @param presenter Button holder
 * @param hintText The hint text to set
 * @param afterAction Callback to execute after setting text
 */
internal class SetHintTextAction(
    private val presenter: ClearHighlightsButtonHolder,
    private val hintText: String?,
    private val afterAction: () -> Unit,
) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        // A null hintText is assigned as is, with no default fallback; afterAction runs even if no
        // button exists.
        presenter.clearHighlightsButton?.clearLabel?.text = hintText
        afterAction()
    }
}
