/*
 * Changes the exit button's enabled state only when it differs from the request. A change posts an
 * ExitButtonEnableAction with a no-op callback to the main thread; a matching state posts nothing.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal abstract class ViewEnabledUpdater {
    companion object {
        @JvmStatic
        fun setEnabledIfChanged(presenter: StatusModeButtonPresenter, enabled: Boolean) {
            if (!isEnabled(presenter, enabled)) {
                setEnabledWithCallback(presenter, enabled, NoOpResetAction)
            }
        }

        private fun isEnabled(presenter: StatusModeButtonPresenter, enabled: Boolean): Boolean {
            // A missing exit button compares null with a Boolean and never matches, so the change
            // is still posted.
            return presenter.exitButton?.isEnabled == enabled
        }

        private fun setEnabledWithCallback(
            presenter: StatusModeButtonPresenter,
            enabled: Boolean,
            callback: () -> Unit
        ) {
            presenter.container.postOnMainThread(ExitButtonEnableAction(presenter, enabled, callback))
        }
    }
}
