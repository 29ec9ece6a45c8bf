/*
 * Looks up drawable and raw resource IDs by name within the app's own package. A null name gives
 * 0.
 */
package ch.app

import android.annotation.SuppressLint
import android.content.Context
import java.util.Locale
import javax.inject.Inject

class ResourceIdResolver @Inject constructor() : ResourceIdentifier {

    /**
     * Lowercases with Locale.ROOT, so "Logo" and "logo" both find drawable "logo". getIdentifier
     * returns 0 when no resource matches.
     */
    @SuppressLint("DiscouragedApi")
    override fun getDrawableId(context: Context, name: String?): Int = if (name == null) 0 else context.resources.getIdentifier(name.lowercase(Locale.ROOT), "drawable", context.packageName)

    @SuppressLint("DiscouragedApi")
    override fun getRawId(context: Context, name: String?): Int = if (name == null) 0 else context.resources.getIdentifier(name.lowercase(Locale.ROOT), "raw", context.packageName)
}
