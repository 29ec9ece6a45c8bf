/*
 * Binds one barcode, possibly null, to a two-argument brush lookup, giving a function that needs
 * only a status.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class DotBrushFunction(
    private val brushProvider: (TrackedBarcode?, BarcodeStatus) -> Brush?,
    private val barcode: TrackedBarcode?
) : (BarcodeStatus) -> Brush? {
    override fun invoke(status: BarcodeStatus): Brush? = brushProvider(barcode, status)
}
