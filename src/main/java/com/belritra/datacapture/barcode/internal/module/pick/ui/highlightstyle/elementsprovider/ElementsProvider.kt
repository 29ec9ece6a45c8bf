package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * What a drawer draws a tracked code with in a state (StyleElementsCache).
 */
internal interface ElementsProvider {
    fun provideElements(identifier: Int, state: BarcodePickState, index: Int?): ElementStyle
}
