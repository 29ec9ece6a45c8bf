/*
 * Records per-state icons, set from resource ids or bitmaps, in two maps: one for normal icons and
 * one for selected icons. Lookups return EmptyIcon for any state never set.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.graphics.Bitmap
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * Implementation of the [BarcodePickHighlightStyleIconsHolder] that holds a map of
 * a [BarcodePickState] to an icon for each of the normal and selected states.
 */
internal class StateIconsHolder : BarcodePickHighlightStyleIconsHolder {

    val normalIcons: MutableMap<BarcodePickState, BarcodePickIcon> = mutableMapOf()
    val selectedIcons: MutableMap<BarcodePickState, BarcodePickIcon> = mutableMapOf()

    override fun setNormalIcon(resourceId: Int, state: BarcodePickState) {
        // A resource id of zero stores UnsetIcon, not EmptyIcon, so the state still has an entry;
        // buildStateIconsArray skips only EmptyIcon.
        val icon = if (resourceId != 0) ResourceIcon(resourceId) else UnsetIcon
        normalIcons[state] = icon
    }

    override fun setNormalIcon(image: Bitmap?, state: BarcodePickState) {
        val icon = image?.let(::BitmapIcon) ?: UnsetIcon
        normalIcons[state] = icon
    }

    override fun getNormalIcon(state: BarcodePickState): BarcodePickIcon {
        return normalIcons[state] ?: EmptyIcon
    }

    override fun setSelectedIcon(resourceId: Int, state: BarcodePickState) {
        // Unlike the normal setters, a zero id or a null bitmap here stores EmptyIcon, the same
        // value returned for a state that was never set.
        val icon = if (resourceId != 0) ResourceIcon(resourceId) else EmptyIcon
        selectedIcons[state] = icon
    }

    override fun setSelectedIcon(image: Bitmap?, state: BarcodePickState) {
        val icon = image?.let(::BitmapIcon) ?: EmptyIcon
        selectedIcons[state] = icon
    }

    override fun getSelectedIcon(state: BarcodePickState): BarcodePickIcon {
        return selectedIcons[state] ?: EmptyIcon
    }
}
