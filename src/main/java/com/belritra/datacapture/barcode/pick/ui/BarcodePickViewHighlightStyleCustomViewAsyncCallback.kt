package com.belritra.datacapture.barcode.pick.ui

/**
 * Receives the custom view response for a highlight request; null is an accepted outcome.
 */
interface BarcodePickViewHighlightStyleCustomViewAsyncCallback {
    /**
     * Specifies the data request has finished and that a custom view is ready to be displayed to the user.
     * @param response      {@link BarcodePickViewHighlightStyleCustomViewResponse} that should be displayed to the user, or `null`.
     */
    fun onData(response: BarcodePickViewHighlightStyleCustomViewResponse?)
}
