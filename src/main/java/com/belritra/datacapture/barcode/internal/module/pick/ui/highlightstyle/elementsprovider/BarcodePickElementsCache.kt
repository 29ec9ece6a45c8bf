package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.WhenDoneCallback
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * The highlight styles asked for per item and state: requested from the app's provider, read back
 * once they have arrived.
 */
interface BarcodePickElementsCache {
    fun getStyle(itemData: String?, state: BarcodePickState, fallbackState: BarcodePickState?): ElementStyle?

    fun removePending(itemData: String?)

    fun requestStyle(itemData: String, secondaryItemData: String?, state: BarcodePickState, onDone: WhenDoneCallback)

    fun togglePending(itemData: String?)
}
