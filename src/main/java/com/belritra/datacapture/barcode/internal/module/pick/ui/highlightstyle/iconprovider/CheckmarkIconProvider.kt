/*
 * Maps each pick state to the icon drawn on a highlight: a to-pick drawable and a picked drawable,
 * UnsetIcon for ignored or unknown barcodes, and EmptyIcon for every overlay.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.ResourceIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.UnsetIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * Provides resource icons for the to-pick and picked states.
 */
internal class CheckmarkIconProvider : IconProvider {

    /**
     * The when is an exhaustive expression over the enum with no else branch, so a new
     * BarcodePickState value will not compile until it is mapped here.
     */
    override fun getIcon(state: BarcodePickState): BarcodePickIcon =
        when (state) {
            BarcodePickState.IGNORE -> UnsetIcon
            BarcodePickState.UNKNOWN -> UnsetIcon
            BarcodePickState.TO_PICK -> ResourceIcon(R.drawable.sc_ic_barcode_pick_to_pick)
            BarcodePickState.PICKED -> ResourceIcon(R.drawable.sc_ic_barcode_pick_picked)
        }

    /**
     * EmptyIcon is the value FallbackIconProvider treats as missing, so this overlay is always
     * taken from a fallback.
     */
    override fun getOverlayIcon(state: BarcodePickState): BarcodePickIcon = EmptyIcon
}
