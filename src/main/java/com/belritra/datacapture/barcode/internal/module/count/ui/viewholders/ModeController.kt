package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/**
 * Controller for managing shutter button mode operations.
 */
internal object ModeController {

    /**
     * Updates the shutter button enabled state.
     *
     * @param enabled Whether the button should be enabled
     */
    fun ShutterPresenterContract.setEnabled(enabled: Boolean) {
        (this as ShutterButtonPresenter).setEnabled(enabled)
    }

    private fun ShutterButtonPresenter.setEnabled(enabled: Boolean, after: () -> Unit = NoOpAction7()) {
        // Locks the presenter so pendingVisibility and the target picked from
        // shouldShowFloatingShutterButton stay consistent; the visibility change itself runs later
        // on the main thread.
        synchronized(this) {
            pendingVisibility = enabled
            if (this.shouldShowFloatingShutterButton) {
                this.floatingShutterPresenter.postOnMainThread(
                    SetExitButtonEnabledAction(this, enabled, after)
                )
            } else {
                this.shutterButtonPresenter.postOnMainThread(
                    SetShutterVisibilityAction(this, enabled, after)
                )
            }
        }
    }

    /**
     * Posts an update of the shutter button enabled state through a chained visibility action.
     *
     * @param enabled Whether the button should be enabled
     */
    fun ShutterPresenterContract.setEnabledAsync(enabled: Boolean) {
        // Throws ClassCastException for any other ShutterPresenterContract implementation.
        this as ShutterButtonPresenter
        setEnabledAsync(enabled)
    }

    private fun ShutterButtonPresenter.setEnabledAsync(
        enabled: Boolean,
        done: () -> Unit = NoOpAction8()
    ) {
        // Runs after SetShutterVisibilityAfterAction, then done. Unlike setEnabled, this path
        // neither locks nor sets pendingVisibility.
        val action = ShutterVisibilityAction(
            presenter = this,
            callback = done,
            visible = enabled
        )
        shutterButtonPresenter.postOnMainThread(
            SetShutterVisibilityAction(
                presenter = this,
                afterAction = action,
                visibility = enabled
            )
        )
    }
}
