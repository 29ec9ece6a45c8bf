package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

internal interface MiniPreviewPresenter {
    fun onStartButtonClicked()

    fun onStopButtonClicked()

    fun onMiniPreviewTapped()

    fun onMiniPreviewDragChanged(dragging: Boolean)
}
