/*
 * Sets the enabled flag of the presenter's floatingShutterButton if it exists, ignoring the
 * container, then calls onDone whether or not a button was there.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

internal class SetExitButtonEnabledAction(
    private val owner: ShutterButtonPresenter,
    private val enabled: Boolean,
    private val onDone: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(container: ViewGroup) {
        owner.floatingShutterButton?.isEnabled = enabled
        onDone()
    }
}
