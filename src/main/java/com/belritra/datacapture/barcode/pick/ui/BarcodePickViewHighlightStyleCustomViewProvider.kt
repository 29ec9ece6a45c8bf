package com.belritra.datacapture.barcode.pick.ui

/**
 * Answers with a custom view instead of a style. The response goes through the callback, so it may
 * come after this method returns.
 */
interface BarcodePickViewHighlightStyleCustomViewProvider {
    /**
     * Override this method to provide a custom view with an optional status icon for the barcode highlight.
     *
     * @param request               {@link BarcodePickViewHighlightStyleRequest} preferences of the
     * highlight style.
     * @param callback              {@link BarcodePickViewHighlightStyleCustomViewAsyncCallback} callback
     * that has to receive the {@link BarcodePickViewHighlightStyleCustomViewResponse} when the view is ready
     * to be displayed.
     */
    fun customViewForRequest(
        request: BarcodePickViewHighlightStyleRequest,
        callback: BarcodePickViewHighlightStyleCustomViewAsyncCallback
    )
}
