package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View

/**
 * Function class that creates clear highlights button views.
 *
 * @param factory The button holder factory
 */
internal class CreateViewFromContextFunction(private val factory: ClearHighlightsButtonHolder) : (Context) -> View {
    /**
     * Adapts the holder's createClearHighlightsButton to a (Context) -> View factory.
     */
    override fun invoke(context: Context): View = factory.createClearHighlightsButton(context)
}
