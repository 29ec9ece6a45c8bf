package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

/**
 * Action class that sets the redo button text and triggers a callback.
 *
 * @param presenter The button presenter
 * @param text The text to set (null for default)
 * @param afterAction Callback to execute after text is set
 */
internal class SetRedoButtonTextAction(
    private val presenter: RedoScanButtonPresenter,
    private val text: String?,
    private val afterAction: () -> Unit,
) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        // A null text restores the default redo label; with no button or label the text is
        // dropped, but afterAction still runs.
        presenter.button?.label?.text = text ?: BarcodeCountViewDefaults.redoScanButtonText
        afterAction()
    }
}
