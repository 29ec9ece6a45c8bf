package com.belritra.datacapture.barcode.pick.ui

import android.view.View

/**
 * @param view Custom view to be used.
 * @param statusIconStyle An optional [BarcodePickStatusIconStyle] object to override some
 * of the status configuration.
 */
class BarcodePickViewHighlightStyleCustomViewResponse(
    internal val view: View?,
    internal val statusIconStyle: BarcodePickStatusIconStyle?
)
