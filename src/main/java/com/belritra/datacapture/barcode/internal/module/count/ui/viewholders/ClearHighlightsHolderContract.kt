package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** The clear-highlights button's holder: puts the button in its container and lays it out. */
internal interface ClearHighlightsHolderContract {
    fun updateLayout()

    fun attachToContainer()
}
