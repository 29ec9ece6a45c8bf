/*
 * Maps gesture actions to presenter calls on the owning touch layer: a tap reaches
 * onMiniPreviewTapped, long-press start and finish toggle drag state, and other actions or a null
 * presenter do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import com.belritra.datacapture.barcode.internal.module.spark.ui.ScanButtonAction

internal class ScanStateListener(val owner: MiniPreviewTouchLayer) : (ScanButtonAction) -> Unit {
    override fun invoke(it: ScanButtonAction) {
        when (it) {
            ScanButtonAction.PRESSED -> owner.presenter?.onMiniPreviewTapped()
            ScanButtonAction.LONG_PRESS_FINISHED -> owner.presenter?.onMiniPreviewDragChanged(false)
            ScanButtonAction.LONG_PRESS_STARTED -> owner.presenter?.onMiniPreviewDragChanged(true)
            else -> Unit
        }
    }
}
