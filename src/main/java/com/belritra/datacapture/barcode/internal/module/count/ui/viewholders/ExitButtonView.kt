package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** The status-mode button's presenter: puts the button in its container and shows or hides it. */
internal interface ExitButtonView {
    fun updateVisibility()

    fun attachView()
}
