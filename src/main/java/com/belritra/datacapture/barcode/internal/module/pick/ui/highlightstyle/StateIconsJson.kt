/*
 * Builds a JSON array with one object for each pick state that has an icon, holding the state's
 * JSON name and the icon bitmap in Base64.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64
import org.json.JSONArray
import org.json.JSONObject
import app.guard.L

internal object StateIconsJson {

    fun buildStateIconsArray(getIcon: (BarcodePickState) -> BarcodePickIcon): JSONArray? {
        val entries = JSONArray()
        for (state in BarcodePickState.values()) {
            val icon = getIcon(state)
            if (icon == EmptyIcon) continue
            // States whose icon resolves to no bitmap are also left out.
            val bitmap = IconBitmapResolver.resolveBitmap(icon, AppAndroidEnvironment.applicationContext) ?: continue
            entries.put(
                JSONObject().apply {
                    put(L.a(601), state.toJsonString())
                    put("icon", bitmap.toBase64())
                },
            )
        }
        // An empty array becomes null so that callers can omit the key.
        return entries.takeIf { it.length() > 0 }
    }
}
