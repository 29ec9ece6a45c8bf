package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BrushPickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyBarcodePickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.ResourceIcon
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The app's answer to a style request. A missing brush or icon is read as the empty one, which the
 * style cache replaces with the provider's own (ItemStyleCallback).
 */
class BarcodePickViewHighlightStyleResponse @JvmOverloads constructor(
    brush: Brush?,
    icon: Int?,
    internal val statusIconStyle: BarcodePickStatusIconStyle?,
    selectedBrush: Brush? = null,
    selectedIcon: Int? = null
) {
    internal val brush: BarcodePickBrush = brush.asPickBrush()
    internal val icon: BarcodePickIcon = icon.asPickIcon()
    internal val selectedBrush: BarcodePickBrush = selectedBrush.asPickBrush()
    internal val selectedIcon: BarcodePickIcon = selectedIcon.asPickIcon()

    private fun Brush?.asPickBrush() = this?.let { BrushPickBrush(it) } ?: EmptyBarcodePickBrush.INSTANCE
    private fun Int?.asPickIcon() = this?.let { ResourceIcon(it) } ?: EmptyIcon
}
