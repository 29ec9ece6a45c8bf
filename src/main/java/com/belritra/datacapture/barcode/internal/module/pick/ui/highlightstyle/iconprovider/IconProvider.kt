package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

internal interface IconProvider {
    fun getIcon(state: BarcodePickState): BarcodePickIcon

    fun getOverlayIcon(state: BarcodePickState): BarcodePickIcon
}
