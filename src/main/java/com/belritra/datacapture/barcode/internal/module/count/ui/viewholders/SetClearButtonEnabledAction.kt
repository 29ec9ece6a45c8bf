/*
 * A (ViewGroup) -> Unit whose shape fits ViewContainerHelper.postOnMainThread. It sets the enabled
 * flag of the holder's clear-highlights button when one exists, ignores the container, then always
 * calls onDone.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

internal class SetClearButtonEnabledAction(
    private val holder: ClearHighlightsButtonHolder,
    private val enabled: Boolean,
    private val onDone: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(container: ViewGroup) {
        holder.clearHighlightsButton?.isEnabled = enabled
        onDone()
    }
}
