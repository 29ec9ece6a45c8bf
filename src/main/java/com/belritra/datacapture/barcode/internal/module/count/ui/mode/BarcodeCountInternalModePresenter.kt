package com.belritra.datacapture.barcode.internal.module.count.ui.mode

/** Shows what an internal mode needs (the mapping flow's screens) and moves through its screens. */
internal interface BarcodeCountInternalModePresenter {
    fun setMode(internalMode: BarcodeCountInternalMode)

    fun hideAll()

    fun advance()

    fun reset()

    fun skipSplash()
}
