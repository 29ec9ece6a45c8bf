/*
 * Receives the asynchronous answer to one custom highlight view request and writes it into the
 * shared CustomViewElementsCache. The write happens under that cache's write lock and is keyed by
 * the CustomViewKey the callback was built with.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.WhenDoneCallback
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewAsyncCallback
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewResponse
import kotlin.concurrent.write

class CustomViewCallback(
    private val cache: CustomViewElementsCache,
    private val key: CustomViewKey,
    private val onDone: WhenDoneCallback
) : BarcodePickViewHighlightStyleCustomViewAsyncCallback {

    /**
     * A null response drops any view cached for the key, so getStyle then finds nothing for it. In
     * both cases the key leaves pendingViews, and onDone runs while the write lock is still held.
     */
    override fun onData(response: BarcodePickViewHighlightStyleCustomViewResponse?) {
        cache.lock.write {
            if (response == null) {
                cache.views.remove(key)
            } else {
                cache.views[key] = CustomViewStyle(
                    response.view,
                    response.statusIconStyle
                )
            }
            cache.pendingViews.remove(key)
            onDone()
        }
    }

}
