package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import android.view.View
import com.belritra.datacapture.barcode.pick.ui.BarcodePickStatusIconStyle

/**
 * The view a custom-view highlight style supplied for one item and state.
 */
class CustomViewStyle(
    val view: View?,
    private val statusIconStyle: BarcodePickStatusIconStyle?
) : ElementStyle {
    override fun statusIconStyle(): BarcodePickStatusIconStyle? = statusIconStyle
}
