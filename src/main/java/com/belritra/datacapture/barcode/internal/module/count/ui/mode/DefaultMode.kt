package com.belritra.datacapture.barcode.internal.module.count.ui.mode

/** The count view's normal scanning, outside the mapping flow. */
internal object DefaultMode : BarcodeCountInternalMode {
    override fun toString(): String = "Default"
}
