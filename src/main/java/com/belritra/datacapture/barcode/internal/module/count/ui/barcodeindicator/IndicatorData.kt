/*
 * Groups a tracked barcode, its overlay info and a scale factor supplied separately from
 * overlayInfo.scale.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal class IndicatorData(
    val barcode: TrackedBarcode,
    val overlayInfo: BarcodeOverlayInfo,
    val scale: Float
)
