package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View

/**
 * Function class that creates the guidance view.
 *
 * @param presenter The guidance view presenter
 */
internal class CreateProgressBarViewFunction(private val presenter: GuidanceViewHolder) : () -> View {
    override fun invoke(): View {
        val create = CreateProgressBarFunction(presenter)
        // Builds the guidance view with the container's context; the created view is also stored
        // on presenter.guidanceView.
        return create(presenter.viewContainer.container.context)
    }
}
