/*
 * Pick icon stored for an explicitly cleared normal icon: it gives no drawable and no JSON.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable

internal object UnsetIcon : BarcodePickIcon {

    override fun createDrawable(context: Context): Drawable? {
        return null
    }

    override fun toJson(): String? = null
}
