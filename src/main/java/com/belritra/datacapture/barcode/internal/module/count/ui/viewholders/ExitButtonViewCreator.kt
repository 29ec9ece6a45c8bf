/*
 * Builds the exit button on demand for addOrReplaceView, passing the holder's container context to
 * ExitButtonFactory2, which stores the result in the holder.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View

internal class ExitButtonViewCreator(private val owner: ExitButtonHolder) : () -> View {
    override fun invoke(): View {
        return with(owner) {
            val viewContainer = viewContainer
            ExitButtonFactory2(this).invoke(viewContainer.container.context)
        }
    }
}
