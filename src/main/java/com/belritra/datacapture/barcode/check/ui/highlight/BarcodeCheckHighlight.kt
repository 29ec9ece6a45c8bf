package com.belritra.datacapture.barcode.check.ui.highlight

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.ui.style.Brush

interface BarcodeCheckHighlight {
    val barcode: Barcode
    var brush: Brush
}
