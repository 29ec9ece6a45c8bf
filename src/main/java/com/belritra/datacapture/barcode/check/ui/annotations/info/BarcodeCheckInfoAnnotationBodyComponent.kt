package com.belritra.datacapture.barcode.check.ui.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewDefaults
import com.belritra.datacapture.core.ui.icon.BelritraIcon

class BarcodeCheckInfoAnnotationBodyComponent {
    var text: String? = null
    var leftIcon: BelritraIcon? = null
    var rightIcon: BelritraIcon? = null
    var isLeftIconTappable: Boolean = false
    var isRightIconTappable: Boolean = false

    /**
     * Shown instead of [text] when set; the text's colour, typeface, size and alignment then do
     * not apply.
     */
    var styledText: CharSequence? = BarcodeCheckViewDefaults.defaultInfoAnnotationBodyElementStyledText
    var textColor: Int = BarcodeCheckViewDefaults.defaultInfoAnnotationBodyElementTextColor
    var typeface: Typeface = BarcodeCheckViewDefaults.defaultInfoAnnotationBodyElementTypeface
    var textSize: Float = BarcodeCheckViewDefaults.defaultInfoAnnotationBodyElementTextSize
    var textAlignment: Int = BarcodeCheckViewDefaults.defaultInfoAnnotationBodyElementTextAlignment
}
