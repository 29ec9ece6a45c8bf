package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** What the count view asks of its shutter buttons' presenter. */
internal interface ShutterPresenterContract {
    /** Puts the fixed and the floating shutter into their containers. */
    fun attachView()

    /** Shows or hides both shutters as their flags say. */
    fun updateVisibility()
}
