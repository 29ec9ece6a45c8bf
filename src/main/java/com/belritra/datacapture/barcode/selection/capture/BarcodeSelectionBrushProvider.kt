package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Chooses the brush a selected code is drawn with; null draws none.
 */
interface BarcodeSelectionBrushProvider {
    fun brushForBarcode(barcode: Barcode): Brush?
}
