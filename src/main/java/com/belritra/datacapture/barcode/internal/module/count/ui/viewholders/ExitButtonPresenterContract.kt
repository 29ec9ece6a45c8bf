package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** The redo-scan button's presenter: shows the button, and lays it out for the orientation. */
internal interface ExitButtonPresenterContract {
    fun updateLayout()

    fun showButton()
}
