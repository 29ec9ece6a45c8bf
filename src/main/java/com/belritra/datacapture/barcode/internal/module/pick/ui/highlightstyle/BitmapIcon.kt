/*
 * Wraps a Bitmap as a pick icon that yields a drawable for display or a Base64 string for JSON;
 * equality and hashing follow the wrapped bitmap alone.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64

internal class BitmapIcon(val bitmap: Bitmap) : BarcodePickIcon {

    private var cachedDrawable: BitmapDrawable? = null

    override fun createDrawable(context: Context): Drawable {
        // The drawable is built once, from the first caller's resources, and reused on later calls
        // whatever context they pass.
        val drawable = cachedDrawable ?: BitmapDrawable(context.resources, bitmap)
        cachedDrawable = drawable
        return drawable
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BitmapIcon
        if (bitmap != other.bitmap) return false
        return true
    }

    override fun hashCode(): Int {
        return bitmap.hashCode()
    }

    override fun toJson(): String = bitmap.toBase64()
}
