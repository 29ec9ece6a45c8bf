/*
 * Supplies a new list button to addOrReplaceView; the container helper provides the context and
 * the presenter builds and records the button.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View

internal class ListButtonViewProvider(private val presenter: ListButtonPresenter) :
    () -> View {

    override operator fun invoke(): View {
        return presenter.container.addView {
            presenter::createListButton.invoke(it)
        }
    }
}
