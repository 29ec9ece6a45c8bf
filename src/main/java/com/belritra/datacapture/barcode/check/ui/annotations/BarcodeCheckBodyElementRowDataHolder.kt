/*
 * Carries one info annotation body row: its index and the total row count, its component and
 * width, and a tap callback given whether the whole annotation is tappable.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset

internal data class BarcodeCheckBodyElementRowDataHolder(
    val index: Int,
    val bodyRowsCount: Int,
    val bodyElement: BarcodeCheckInfoAnnotationBodyComponent,
    val isEntireAnnotationTappable: Boolean,
    val width: BarcodeCheckInfoAnnotationWidthPreset,
    val iconTapped: (isEntireAnnotationTappable: Boolean) -> Unit
)
