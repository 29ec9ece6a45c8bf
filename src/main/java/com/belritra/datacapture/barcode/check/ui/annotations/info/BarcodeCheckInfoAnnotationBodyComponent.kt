package com.belritra.datacapture.barcode.check.ui.annotations.info

import com.belritra.datacapture.core.ui.icon.BelritraIcon

class BarcodeCheckInfoAnnotationBodyComponent {
    var text: String? = null
    var leftIcon: BelritraIcon? = null
    var rightIcon: BelritraIcon? = null
    var isLeftIconTappable: Boolean = false
    var isRightIconTappable: Boolean = false
}
