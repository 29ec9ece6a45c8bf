package com.belritra.datacapture.barcode.check.ui.annotations

import android.graphics.Typeface
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * What an info annotation's header or footer view shows (BarcodeCheckHeaderFooterView.bindHolder):
 * the element's text, icon and colours, the annotation's width and tappability, and the tap action.
 */
internal data class BarcodeCheckHeaderFooterElementDataHolder(
    val text: String?,
    val icon: BelritraIcon?,
    val textSize: Float,
    val typeface: Typeface,
    val textColor: Int,
    val backgroundColor: Int,
    val width: BarcodeCheckInfoAnnotationWidthPreset,
    val isHeader: Boolean,
    val isEntireAnnotationTappable: Boolean,
    val elementTapped: () -> Unit
)
