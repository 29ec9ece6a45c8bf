package com.belritra.datacapture.barcode.count.ui.view

/** Told when a button of the count view is tapped. */
interface BarcodeCountViewUiListener {
    fun onSingleScanButtonTapped(view: BarcodeCountView)
}
