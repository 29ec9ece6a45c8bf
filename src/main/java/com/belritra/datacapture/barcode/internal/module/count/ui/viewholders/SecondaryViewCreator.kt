/*
 * Supplies a view on demand: takes the context of the presenter's shutterButtonPresenter container
 * and passes it to SecondaryViewFactory, which returns createShutterButton's result.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View

internal class SecondaryViewCreator(private val owner: ShutterButtonPresenter) : () -> View {
    override fun invoke(): View {
        return with(owner) {
            val shutterButtonPresenter = shutterButtonPresenter
            SecondaryViewFactory(this).invoke(shutterButtonPresenter.container.context)
        }
    }
}
