/*
 * Returns UnsetIcon for every state, for both the icon and the overlay; since that is not
 * EmptyIcon, a FallbackIconProvider with this as primary never consults its fallback.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.UnsetIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

internal object EmptyIconProvider : IconProvider {
    override fun getIcon(state: BarcodePickState): BarcodePickIcon = UnsetIcon

    override fun getOverlayIcon(state: BarcodePickState): BarcodePickIcon = UnsetIcon
}
