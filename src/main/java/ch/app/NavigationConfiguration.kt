/*
 * Holds the navigation entries for each device type, with the JSON key "default" mapped to
 * defaultValue.
 */
package ch.app

import com.google.gson.annotations.SerializedName
import app.guard.L

class NavigationConfiguration(
    val mobile: NavigationEntry?,
    val tablet: NavigationEntry?,
    @SerializedName("default")
    val defaultValue: NavigationEntry?,
    val body: String?
) {
    /**
     * The default entry is used when the entry for the device type is null. For example, a tablet
     * with tablet null gets defaultValue. The result is null only when both are null.
     */
    fun getNavigationConfigurationByDeviceType(isTablet: Boolean): NavigationEntry? {
        return if (isTablet) this.tablet ?: this.defaultValue else this.mobile ?: this.defaultValue
    }

    data class NavigationEntry(val navigationUrl: String?) {
        override fun toString(): String {
            return L.a(800) + navigationUrl + ")"
        }
    }
}
