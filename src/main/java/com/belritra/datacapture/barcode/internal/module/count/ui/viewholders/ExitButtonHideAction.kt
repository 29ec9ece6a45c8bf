/*
 * Container action that collapses the exit button without animation, notifying its listener, and
 * then runs the supplied callback.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

internal class ExitButtonHideAction(
    private val presenter: StatusModeButtonPresenter,
    private val action: () -> Unit
) : (ViewGroup) -> Unit {
    override fun invoke(container: ViewGroup) {
        presenter.exitButton?.setExpanded(expanded = false, animated = false, notifyListener = true)
        action.invoke()
    }
}
