/*
 * Container action that gives the attached list progress bar a progress colour and a background
 * colour, calling setup after each assignment. When no bar is attached it does nothing.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

internal class ProgressBarStyleAction(
    private val presenter: ListProgressPresenter,
    private val primaryColor: Int,
    private val secondaryColor: Int
) : (ViewGroup) -> Unit {
    override fun invoke(container: ViewGroup) {
        presenter.progressView?.apply {
            progressColor = primaryColor
            setup()
        }
        presenter.progressView?.apply {
            backgroundColor = secondaryColor
            setup()
        }
    }
}
