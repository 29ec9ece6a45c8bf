/*
 * Holds one resolved highlight style: an icon, a brush and an optional status icon style. The
 * status icon style is exposed only through the ElementStyle method statusIconStyle.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.ui.BarcodePickStatusIconStyle

class ResolvedStyle(
    val icon: BarcodePickIcon,
    val brush: BarcodePickBrush,
    private val statusIconStyle: BarcodePickStatusIconStyle?
) : ElementStyle {

    override fun statusIconStyle(): BarcodePickStatusIconStyle? {
        return statusIconStyle
    }
}
