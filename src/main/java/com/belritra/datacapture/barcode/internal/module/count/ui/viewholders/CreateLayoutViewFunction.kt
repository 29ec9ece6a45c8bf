package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View

/**
 * Function class that creates the highlights button view.
 *
 * @param presenter The button holder
 */
internal class CreateLayoutViewFunction(private val presenter: ClearHighlightsButtonHolder) : () -> View {
    override fun invoke(): View {
        val create = CreateViewFromContextFunction(presenter)
        // Uses the holder's view container context, so the container must exist before invocation.
        return create(presenter.viewContainer.container.context)
    }
}
