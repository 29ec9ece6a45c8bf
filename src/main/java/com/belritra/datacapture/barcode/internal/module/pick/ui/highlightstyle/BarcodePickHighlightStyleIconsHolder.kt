package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.graphics.Bitmap
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * The icons a highlight style shows per state, normal and selected.
 */
internal interface BarcodePickHighlightStyleIconsHolder {
    fun setNormalIcon(resourceId: Int, state: BarcodePickState)

    fun setNormalIcon(image: Bitmap?, state: BarcodePickState)

    fun getNormalIcon(state: BarcodePickState): BarcodePickIcon

    fun setSelectedIcon(resourceId: Int, state: BarcodePickState)

    fun setSelectedIcon(image: Bitmap?, state: BarcodePickState)

    fun getSelectedIcon(state: BarcodePickState): BarcodePickIcon
}
