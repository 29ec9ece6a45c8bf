/*
 * Supplies a view on demand: takes the context of the presenter's floatingShutterPresenter
 * container and passes it to ClearHighlightsViewFactory, which returns the presenter's floating
 * shutter button.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View

internal class ClearHighlightsViewCreator(private val owner: ShutterButtonPresenter) : () -> View {
    override fun invoke(): View {
        return with(owner) {
            val floatingShutterPresenter = floatingShutterPresenter
            ClearHighlightsViewFactory(this).invoke(floatingShutterPresenter.container.context)
        }
    }
}
