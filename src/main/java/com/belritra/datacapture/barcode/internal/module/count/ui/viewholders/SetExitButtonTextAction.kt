/*
 * Updates the label of an existing exit button, using the default exit text when text is null. It
 * calls onDone even when no button exists. The holder's buttonText is left unchanged, so a button
 * created later still shows that value.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults

internal class SetExitButtonTextAction(
    private val holder: ExitButtonHolder,
    private val text: String?,
    private val onDone: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(container: ViewGroup) {
        holder.exitButton?.let {
            if (text == null) {
                it.labelView.setText(BarcodeCountViewDefaults.exitButtonText)
            } else {
                it.labelView.text = text
            }
        }
        onDone()
    }
}
