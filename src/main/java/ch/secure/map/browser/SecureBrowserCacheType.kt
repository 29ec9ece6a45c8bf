/*
 * Cache setting that Gson maps from "Off" or "Disk"; any value other than OFF enables caching.
 */
package ch.secure.map.browser

import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
enum class SecureBrowserCacheType {
    @SerializedName("Off") OFF,
    @SerializedName("Disk") DISK
}
