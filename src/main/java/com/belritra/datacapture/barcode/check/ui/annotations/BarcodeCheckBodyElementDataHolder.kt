/*
 * Groups the background color and width preset of an info annotation body with the list of its row
 * holders.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset

internal data class BarcodeCheckBodyElementDataHolder(
    val backgroundColor: Int,
    val width: BarcodeCheckInfoAnnotationWidthPreset,
    val bodyElements: List<BarcodeCheckBodyElementRowDataHolder>
)
