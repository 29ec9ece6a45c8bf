package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

/**
 * The fixed shutter's counterpart of SetExitButtonEnabledAction: enables or disables the owner's fixed
 * shutter button, then runs afterAction (also when there is no button yet).
 */
internal class SetShutterVisibilityAction(
    private val presenter: ShutterButtonPresenter,
    private val visibility: Boolean,
    private val afterAction: () -> Unit,
) : (ViewGroup) -> Unit {

    override fun invoke(container: ViewGroup) {
        presenter.shutterButton?.isEnabled = visibility
        afterAction()
    }
}
