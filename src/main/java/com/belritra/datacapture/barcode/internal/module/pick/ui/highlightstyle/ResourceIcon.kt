/*
 * Supplies a pick icon from an Android drawable resource id and keeps the loaded drawable for
 * reuse. Icons with the same id are equal, and the id itself serves as the hash code.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64

internal class ResourceIcon(private val resourceId: Int) : BarcodePickIcon {

    private var cachedDrawable: Drawable? = null

    /**
     * The first drawable loaded is returned on later calls even when a different context is
     * passed. A null lookup is stored as null, so the next call tries the lookup again.
     */
    override fun createDrawable(context: Context): Drawable? {
        return cachedDrawable ?: context.getDrawable(resourceId)
            .also { cachedDrawable = it }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return resourceId == (other as ResourceIcon).resourceId
    }

    override fun hashCode(): Int {
        return resourceId
    }

    /**
     * Resolves the icon to a bitmap with the application context and Base64-encodes it; the result
     * is null when no bitmap is resolved.
     */
    override fun toJson() =
        IconBitmapResolver.resolveBitmap(this, AppAndroidEnvironment.applicationContext)
            ?.toBase64()

}
