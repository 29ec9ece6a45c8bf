package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** The list button's presenter: puts the button in its container and shows or hides it. */
internal interface ListPresenterContract {
    fun updateVisibility()

    fun attachView()
}
