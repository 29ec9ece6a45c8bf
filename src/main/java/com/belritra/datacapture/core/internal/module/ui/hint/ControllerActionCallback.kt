/*
 * Wraps a hint queue presenter as a no-argument function that calls its onOperationFinished each
 * time it is invoked.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

internal class ControllerActionCallback(private val controller: HintQueuePresenter) : () -> Unit {
    override fun invoke() {
        controller.onOperationFinished()
    }
}
