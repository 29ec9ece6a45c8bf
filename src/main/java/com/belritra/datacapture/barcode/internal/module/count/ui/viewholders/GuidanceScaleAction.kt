/*
 * Container action that pushes a scale value into the primary guidance view's spinner progress; it
 * does nothing while no guidance view is attached.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

internal class GuidanceScaleAction(
    private val presenter: UserGuidancePresenter,
    private val scale: Float
) : (ViewGroup) -> Unit {
    override fun invoke(container: ViewGroup) {
        presenter.guidanceView?.let { it.spinner.setProgress(scale) }
    }
}
