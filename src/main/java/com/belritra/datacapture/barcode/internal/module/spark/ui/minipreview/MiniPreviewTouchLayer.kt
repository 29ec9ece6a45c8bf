/*
 * Transparent overlay view whose touches go to a MiniPreviewTouchListener that moves the
 * container, with gesture results routed through ScanStateListener to the presenter.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.graphics.Color
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager

internal class MiniPreviewTouchLayer(
    container: RelativeLayout,
    stateManager: SparkScanStateManager
) : RelativeLayout(container.context) {

    /**
     * Assigned after construction; while null, taps and drag changes are dropped.
     */
    var presenter: MiniPreviewPresenter? = null
    private val touchListener = MiniPreviewTouchListener(container.context, stateManager, container)

    init {
        setBackgroundColor(Color.TRANSPARENT)
        touchListener.onStateChange = ScanStateListener(this)
        setOnTouchListener(touchListener)
    }
}
