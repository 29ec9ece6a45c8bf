/*
 * Identifies one cached highlight style by item data and pick state; data-class equality makes it
 * a map key.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

data class ItemKey(val itemData: String, val state: BarcodePickState) {

    override fun toString(): String {
        return "Key(itemData=$itemData, state=$state)"
    }
}
