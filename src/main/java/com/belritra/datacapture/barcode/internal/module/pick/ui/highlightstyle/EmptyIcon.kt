/*
 * Pick icon that stands for no icon: it gives no drawable and no JSON.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable

internal object EmptyIcon : BarcodePickIcon {

    override fun createDrawable(context: Context): Drawable? {
        return null
    }

    override fun toJson(): String? = null
}
