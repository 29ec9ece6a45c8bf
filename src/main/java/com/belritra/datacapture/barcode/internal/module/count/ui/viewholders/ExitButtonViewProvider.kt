/*
 * Supplies a new exit button to addOrReplaceView; the container helper provides the context and
 * the presenter builds and records the button.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View

internal class ExitButtonViewProvider(private val presenter: ExitButtonPresenter) :
    () -> View {

    override operator fun invoke(): View {
        return presenter.container.addView {
            presenter::createExitButton.invoke(it)
        }
    }
}
