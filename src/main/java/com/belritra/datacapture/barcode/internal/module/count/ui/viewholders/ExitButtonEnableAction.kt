/*
 * Container action that sets the exit button's enabled flag, if a button is attached, and then
 * runs the supplied callback.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

internal class ExitButtonEnableAction(
    private val presenter: StatusModeButtonPresenter,
    private val enabled: Boolean,
    private val action: () -> Unit
) : (ViewGroup) -> Unit {
    override fun invoke(container: ViewGroup) {
        presenter.exitButton?.isEnabled = enabled
        action.invoke()
    }
}
