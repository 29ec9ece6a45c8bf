/*
 * Chains two icon providers: each lookup asks the primary first and asks the fallback only when
 * the primary answered EmptyIcon.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * Fallback IconProvider that uses a primary provider and fall backs to another if the primary one
 * does not provide an Icon.
 */
internal class FallbackIconProvider(
    private val primaryProvider: IconProvider,
    private val fallbackProvider: IconProvider
) : IconProvider {

    override fun getIcon(state: BarcodePickState): BarcodePickIcon {
        val defaultIcon = primaryProvider.getIcon(state)
        // Only EmptyIcon counts as missing; UnsetIcon or a resource icon from the primary is
        // returned as is, so with CheckmarkIconProvider as primary, IGNORE yields UnsetIcon
        // without consulting the fallback.
        if (defaultIcon != EmptyIcon) {
            return defaultIcon
        }
        return fallbackProvider.getIcon(state)
    }

    override fun getOverlayIcon(state: BarcodePickState): BarcodePickIcon {
        val defaultIcon = primaryProvider.getOverlayIcon(state)
        // Same rule for overlays; CheckmarkIconProvider and PlusIconProvider answer EmptyIcon here
        // for every state, so their overlays come from the fallback.
        if (defaultIcon != EmptyIcon) {
            return defaultIcon
        }
        return fallbackProvider.getOverlayIcon(state)
    }
}
