package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/** Where a barcode's indicator goes in the view, and at which scale. */
internal interface BarcodeInfoProvider {
    fun createInfo(barcode: TrackedBarcode): BarcodeOverlayInfo

    companion object {
        /** Edge of an indicator view, 40 dp in pixels (the value the presenter's comments reckon with). */
        val indicatorSize: Float = 40f.pxFromDp()

        /** A barcode as large as an indicator (in view pixels) gets its indicator at full scale. */
        val scaleDivisor: Float = indicatorSize
    }
}
