package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** The single-scan (exit) button's presenter: puts the button in its container and shows or hides it. */
internal interface ExitPresenterContract {
    fun updateVisibility()

    fun attachView()
}
