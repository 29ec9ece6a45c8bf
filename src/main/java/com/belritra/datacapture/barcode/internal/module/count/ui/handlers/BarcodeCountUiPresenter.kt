package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalMode

/** Told which internal mode (normal scanning or a mapping-flow screen) the count view is in. */
internal interface BarcodeCountUiPresenter {
    fun setMode(internalMode: BarcodeCountInternalMode)
}
