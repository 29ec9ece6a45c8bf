package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import com.belritra.datacapture.barcode.pick.ui.BarcodePickStatusIconStyle

/**
 * What a highlight is drawn with for one item and state.
 */
interface ElementStyle {
    fun statusIconStyle(): BarcodePickStatusIconStyle?
}
