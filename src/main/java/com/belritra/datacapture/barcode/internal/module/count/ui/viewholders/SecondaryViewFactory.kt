/*
 * Adapts ShutterButtonPresenter.createShutterButton to a (Context) -> View function for the given
 * context.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View

internal class SecondaryViewFactory(private val owner: ShutterButtonPresenter) : (Context) -> View {
    override fun invoke(context: Context): View {
        val size = ShutterButtonPresenter.shutterSizePx
        return owner.createShutterButton(context)
    }
}
