package com.belritra.datacapture.barcode.check.ui

import android.view.View
import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlight
import com.belritra.datacapture.barcode.data.Barcode

/**
 * The UI listener handles UI events of the barcode check view.
 *
 * This interface may be used to customize the behavior of the SDK in response to UI events.
 */
public interface BarcodeCheckViewUiListener {

    /**
     * Gets called when a highlight is tapped for a barcode.
     *
     * @param barcodeCheck The barcode check instance
     * @param barcode The tapped barcode
     * @param highlight The highlight that was tapped
     * @param highlightView The view representing the highlight in the UI
     */
    public fun onHighlightForBarcodeTapped(
        barcodeCheck: BarcodeCheck,
        barcode: Barcode,
        highlight: BarcodeCheckHighlight,
        highlightView: View
    )
}
