package com.belritra.datacapture.barcode.pick.ui

/**
 * Receives the outcome of an asynchronous style request; onData accepts null.
 */
interface BarcodePickViewHighlightStyleAsyncCallback {
    /**
     * Specifies that data request has finished and style is ready to be displayed to the user.
     * @param result {@link BarcodePickViewHighlightStyleResponse} that should be displayed to the user, or `null`.
     */
    fun onData(result: BarcodePickViewHighlightStyleResponse?)
}
