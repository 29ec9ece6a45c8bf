/*
 * Builds a hidden ProgressBarView with layout params from ListProgressPresenter. It stores the
 * view in the presenter's progressView before returning it, so the presenter keeps a reference to
 * the view it later manages.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.ProgressBarView

internal class ToolbarViewCreator(private val host: ListProgressPresenter) :
    (Context) -> ProgressBarView {

    override operator fun invoke(context: Context): ProgressBarView {
        val progressBar = ProgressBarView(context).apply {
            layoutParams = host.createLayoutParams()
            visibility = View.INVISIBLE
        }

        host.progressView = progressBar
        return progressBar
    }
}
