package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus
import com.belritra.datacapture.core.ui.style.Brush

/** The brush a barcode is drawn with in a status (none: the style's own look), or a transparent one. */
internal interface BarcodeCountBrushHandler {
    fun provideBrush(barcode: TrackedBarcode, status: BarcodeStatus): Brush?

    fun brushFor(barcode: TrackedBarcode, status: BarcodeStatus): Brush = provideBrush(barcode, status) ?: Brush.transparent
}
