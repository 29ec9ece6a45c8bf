/*
 * When invoked, it posts a SetExitButtonEnabledAction carrying the presenter, the visible flag and
 * the callback, through the fixed shutter's container helper, to run on the main thread.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class ShutterVisibilityAction(
    private val presenter: ShutterButtonPresenter,
    private val visible: Boolean,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        presenter.shutterButtonPresenter.postOnMainThread(
            SetExitButtonEnabledAction(
                presenter,
                visible,
                callback
            )
        )
    }
}
