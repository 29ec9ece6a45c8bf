package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** What the count view asks of the presenter of its user-guidance progress views. */
internal interface GuidancePresenterContract {
    fun refresh()

    fun attachViews()
}
