/*
 * Creates a StopButton in the container's context and forwards its clicks to the presenter's
 * onStopButtonClicked; clicks while no presenter is assigned do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.widget.RelativeLayout
import java.lang.ref.WeakReference

internal class StopButtonHolder(
    container: RelativeLayout
) {
    private val containerRef = WeakReference(container)

    val button = StopButton(container.context).apply {
        setOnClickListener { handleStopClick() }
    }

    var presenter: MiniPreviewPresenter? = null

    private fun handleStopClick() {
        presenter?.onStopButtonClicked()
    }
}
