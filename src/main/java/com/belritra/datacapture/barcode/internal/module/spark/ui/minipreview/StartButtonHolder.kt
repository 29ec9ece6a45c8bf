/*
 * Creates a StartButton in the container's context and forwards its clicks to the presenter's
 * onStartButtonClicked; clicks before a presenter is assigned are ignored.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.widget.RelativeLayout
import java.lang.ref.WeakReference

internal class StartButtonHolder(
    container: RelativeLayout
) {
    private val containerRef = WeakReference(container)

    val button = StartButton(container.context).apply {
        setOnClickListener { handleStartClick() }
    }

    var presenter: MiniPreviewPresenter? = null

    private fun handleStartClick() {
        presenter?.onStartButtonClicked()
    }
}
