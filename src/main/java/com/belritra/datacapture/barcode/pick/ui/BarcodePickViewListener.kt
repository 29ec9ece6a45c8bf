package com.belritra.datacapture.barcode.pick.ui

interface BarcodePickViewListener {
    fun onStarted(view: BarcodePickView)

    fun onFreezed(view: BarcodePickView)

    fun onPaused(view: BarcodePickView)

    fun onStopped(view: BarcodePickView)
}
