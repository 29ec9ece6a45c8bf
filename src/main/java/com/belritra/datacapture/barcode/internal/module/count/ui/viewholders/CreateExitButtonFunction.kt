package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View

/**
 * Function class that creates exit button views.
 *
 * @param presenter The button presenter
 */
internal class CreateExitButtonFunction(private val presenter: RedoScanButtonPresenter) : () -> View {
    /**
     * Builds the button with the presenter container's context; createButton also stores it as
     * presenter.button.
     */
    override fun invoke(): View {
        val create: (Context) -> View = { presenter.createButton(it) }
        return create(presenter.containerPresenter.container.context)
    }
}
