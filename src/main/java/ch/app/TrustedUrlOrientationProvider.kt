/*
 * Maps a URL to an Android screen-orientation constant from a rotation string, taken from the
 * resolved URL's trusted entry if there is one and otherwise from the configured default.
 */
package ch.app

import android.content.pm.ActivityInfo
import javax.inject.Inject

class TrustedUrlOrientationProvider @Inject constructor(
    private val rotationConfig: SecureBrowserConfig2,
    private val deviceProperties: DeviceProperties2,
    private val uriParser: UriResolver,
) : ResourceIdResolver2 {
    override fun resolveOrientation(url: String): Int {
        val trustedUrlEntry = rotationConfig.getTrustedUrlEntry(uriParser.resolve(url))
        // If neither the entry nor the default has a rotation, the double-bang below throws.
        val rotation = trustedUrlEntry?.rotation ?: rotationConfig.defaultRotation

        //-1 mean not forcing rotation
        return rotationToOrientation(rotation!!)
    }

    private fun rotationToOrientation(rotation: String): Int {
        // Example: deviceLock gives user landscape on a tablet and user portrait otherwise;
        // matching is case-sensitive, so a string such as Landscape falls to the last branch.
        return when(rotation) {
            "landscape" -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            "portrait" -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            "deviceLock" ->
                if (deviceProperties.isTablet())
                    ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                else ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            else -> -1
        }
    }
}
