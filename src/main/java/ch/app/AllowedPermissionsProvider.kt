/*
 * Returns the permission names this app requests in its own manifest, read through the package
 * manager.
 */
package ch.app

import android.app.Application
import android.content.pm.PackageManager
import javax.inject.Inject

class AllowedPermissionsProvider @Inject constructor(
    val application: Application,
    val logger: Logger2
) : StringArrayProvider {
    override fun getNames(): Array<String> {
        val permission = try {
            val packageInfo = application.packageManager
                .getPackageInfo(application.packageName,
                    PackageManager.GET_PERMISSIONS
                )
            packageInfo.requestedPermissions
        } catch (t: Exception) {
            logger.debug("AllowedPermissionsProvider - not able to get Manifest permissions list")
            null
        }

        // A failed lookup and a null requestedPermissions both yield a one-element array rather
        // than null or an empty array.
        return permission ?: arrayOf("")
    }
}
