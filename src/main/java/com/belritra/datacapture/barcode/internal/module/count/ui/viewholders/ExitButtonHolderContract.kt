package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** The exit button's holder: puts the button in its container and lays it out. */
internal interface ExitButtonHolderContract {
    fun updateLayout()

    fun attachToContainer()
}
