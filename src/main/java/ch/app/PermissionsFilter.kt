/*
 * Keeps only the requested permissions named in the configured list and logs the rest at debug
 * level.
 */
package ch.app

import javax.inject.Inject

class PermissionsFilter @Inject constructor(
    private val permissionsConfig: StringArrayProvider,
    val logger: Logger2,
) : StringArrayFilter {

    override fun filter(requestedPermissions: Array<String>): Array<String> {
        var permissionsConfig = this.permissionsConfig.names
        requestedPermissions.subtract(permissionsConfig.asIterable().toSet()).apply {
            logger.debug("PermissionsFiltering - rejected permissions requests: ${this.joinToString("; ")}")
        }

        // intersect keeps the request order and drops duplicates, so a request of [A, B, A] with
        // config [A] yields [A].
        return requestedPermissions.intersect(permissionsConfig.asIterable().toSet()).toTypedArray()
    }

}
