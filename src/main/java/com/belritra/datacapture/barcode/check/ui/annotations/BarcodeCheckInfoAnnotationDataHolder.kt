package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset

internal data class BarcodeCheckInfoAnnotationDataHolder(
    val width: BarcodeCheckInfoAnnotationWidthPreset,
    val backgroundColor: Int,
    val barcodeData: String?,
    val isEntireAnnotationTappable: Boolean,
    val hasTip: Boolean,
    val tipColor: Int,
    val annotationTapped: () -> Unit
)
