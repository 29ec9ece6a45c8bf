/*
 * Immutable value holding an optional method, url and hash url, with encoding defaulting to UTF-8.
 */
package ch.app

import ch.clx.map.configuration.DynamicConfigurationMethod

internal data class DynamicConfigurationNode(
    val method: DynamicConfigurationMethod? = null,
    val url: String? = null,
    val encoding: String = "UTF-8",
    val hashUrl: String? = null,
)
