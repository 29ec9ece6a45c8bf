/*
 * Chooses a screen orientation once, at construction, from the required DefaultOrientation
 * configuration. The tablet or phone list is picked by device type. The result is cached and
 * returned unchanged by every getOrientation call.
 */
package ch.app

import android.content.pm.ActivityInfo

import androidx.annotation.VisibleForTesting

import javax.inject.Inject

class OrientationProvider @Inject constructor(
    configurationStore: ConfigurationStore,
    deviceProperties: DeviceProperties2
) : OrientationProvider2 {

    private val orientation: Int

    init {
        val orientationConfig =
            configurationStore.getRequired("DefaultOrientation", JsonConfiguration::class.java)
        val orientation = if (deviceProperties.isTablet()) {
            orientationConfig.tablet
        } else {
            orientationConfig.phone
        }
        // Only a single configured orientation locks the screen; otherwise it stays unspecified
        this.orientation = when {
            // An empty list and a list with two or more entries both leave the orientation
            // unspecified.
            orientation.size != 1 -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            // The match ignores case, so "Portrait" also locks portrait. Any other single value,
            // even an unknown one, locks landscape.
            orientation.first().equals("portrait", true) -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        }
    }

    override fun getOrientation(): Int = orientation

    @VisibleForTesting
    data class JsonConfiguration(
        val phone: List<String>,
        val tablet: List<String>
    )
}
