package com.belritra.datacapture.barcode.pick.ui

/**
 * Supplies highlight styles asynchronously. The answer goes through the callback instead of a
 * return value, so it may arrive after styleForRequest returns.
 */
interface BarcodePickViewHighlightStyleAsyncProvider {
    /**
     * Override this method to provide highlight style for the barcode highlight in a delegate in an asynchronous
     * fashion.
     * @param request               {@link BarcodePickViewHighlightStyleRequest} preferences of the
     * highlight style user would like to have for displaying barcode highlight.
     * @param callback              {@link BarcodePickViewHighlightStyleAsyncCallback} given callback
     * that has to receive the {@link BarcodePickViewHighlightStyleResponse} when the highlight style
     * is ready to be displayed to the user.
     */
    fun styleForRequest(
        request: BarcodePickViewHighlightStyleRequest,
        callback: BarcodePickViewHighlightStyleAsyncCallback
    )
}
