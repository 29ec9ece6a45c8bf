/*
 * Treats a URI as trusted exactly when the configuration returns a non-null entry for it.
 */
package ch.app

import android.net.Uri

import javax.inject.Inject

class ConfiguredUrlMatcher @Inject constructor(
    private val configuredUrls: SecureBrowserConfig2
) : SecureUriChecker {
    override fun isTrustedUri(uri: Uri): Boolean = configuredUrls.getConfiguredUrlEntry(uri) != null
}
