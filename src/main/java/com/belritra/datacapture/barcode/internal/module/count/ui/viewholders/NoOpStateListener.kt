package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/**
 * Listener that ignores both Booleans; StatusModeButtonPresenter's default stateListener.
 */
internal object NoOpStateListener : Function2<Boolean, Boolean, Unit> {
    override fun invoke(first: Boolean, second: Boolean) {}
}
