package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** What the count view asks of the holder of its guidance view. */
internal interface GuidanceHolderContract {
    fun clearState()

    fun attachGuidanceView()
}
