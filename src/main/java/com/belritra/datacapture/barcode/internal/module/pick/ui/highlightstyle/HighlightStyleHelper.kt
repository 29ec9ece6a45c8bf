/*
 * Provides two helpers keyed on a highlight style. One adds per-state icon images from the style's
 * icons holder into the style's JSON. The other picks the icon provider that matches the style's
 * icon style. Only the two styles with icons carry a holder and an icon style; every other style
 * leaves the JSON unchanged and gets the empty provider.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.CheckmarkIconProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.EmptyIconProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.IconProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.PlusIconProvider
import com.belritra.datacapture.barcode.pick.ui.BarcodePickIconStyle
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import org.json.JSONObject

internal object HighlightStyleHelper {

    fun BarcodePickViewHighlightStyle.injectIconsIntoJson(json: String): String {
        // Styles without an icons holder return the input JSON as is, without parsing it.
        val iconsHolder = when (this) {
            is BarcodePickViewHighlightStyle.RectangularWithIcons -> this._iconsHolder
            is BarcodePickViewHighlightStyle.DotWithIcons -> this._iconsHolder
            is BarcodePickViewHighlightStyle.CustomView,
            is BarcodePickViewHighlightStyle.Rectangular,
            is BarcodePickViewHighlightStyle.Dot -> null
        } ?: return json

        val jsonObject = JSONObject(json)

        // Each key is added only when at least one state resolves to an icon, so with no icons the
        // output gains neither key.
        StateIconsJson.buildStateIconsArray(iconsHolder::getNormalIcon)
            ?.let { jsonObject.put("iconsForState", it) }

        StateIconsJson.buildStateIconsArray(iconsHolder::getSelectedIcon)
            ?.let { jsonObject.put("selectedIconsForState", it) }

        return jsonObject.toString()
    }

    fun createIconProvider(style: BarcodePickViewHighlightStyle): IconProvider {
        val iconStyle = when (style) {
            is BarcodePickViewHighlightStyle.RectangularWithIcons -> style.iconStyle
            is BarcodePickViewHighlightStyle.DotWithIcons -> style.iconStyle
            is BarcodePickViewHighlightStyle.CustomView,
            is BarcodePickViewHighlightStyle.Rectangular,
            is BarcodePickViewHighlightStyle.Dot -> null
        }

        // ANGULAR maps to the checkmark provider and CIRCULAR to the plus provider; each call
        // builds a new provider.
        return when (iconStyle) {
            null -> EmptyIconProvider
            BarcodePickIconStyle.ANGULAR -> CheckmarkIconProvider()
            BarcodePickIconStyle.CIRCULAR -> PlusIconProvider()
        }
    }
}
