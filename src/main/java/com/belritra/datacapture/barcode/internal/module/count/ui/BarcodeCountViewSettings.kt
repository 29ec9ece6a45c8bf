package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountNotInListActionSettings

/** The count view's settings its indicators read: the not-in-list popover's buttons. */
class BarcodeCountViewSettings {
    var notInListActionSettings: BarcodeCountNotInListActionSettings = BarcodeCountNotInListActionSettings()
}
