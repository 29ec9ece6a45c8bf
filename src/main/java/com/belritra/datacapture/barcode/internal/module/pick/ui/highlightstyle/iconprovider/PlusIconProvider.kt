/*
 * Maps pick states to icons like CheckmarkIconProvider, except that to-pick barcodes get a plus
 * drawable; picked barcodes use the same picked drawable, and overlays are always EmptyIcon.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.ResourceIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.UnsetIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * Provides a plus icon for the to-pick state.
 */
internal class PlusIconProvider : IconProvider {

    /**
     * Exhaustive when over BarcodePickState with no else branch, so a new state must be added here
     * before the code compiles.
     */
    override fun getIcon(state: BarcodePickState): BarcodePickIcon =
        when (state) {
            BarcodePickState.IGNORE -> UnsetIcon
            BarcodePickState.UNKNOWN -> UnsetIcon
            BarcodePickState.TO_PICK -> ResourceIcon(R.drawable.sc_ic_barcode_pick_plus)
            BarcodePickState.PICKED -> ResourceIcon(R.drawable.sc_ic_barcode_pick_picked)
        }

    override fun getOverlayIcon(state: BarcodePickState): BarcodePickIcon = EmptyIcon
}
