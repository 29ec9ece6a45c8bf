/*
 * Adapts ShutterButtonPresenter.createFloatingShutterButton to a (Context) -> View function,
 * returning whatever that method builds for the given context.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View

internal class ClearHighlightsViewFactory(private val owner: ShutterButtonPresenter) : (Context) -> View {
    override fun invoke(context: Context): View {
        val size = ShutterButtonPresenter.shutterSizePx
        return owner.createFloatingShutterButton(context)
    }
}
