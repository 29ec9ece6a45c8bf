/*
 * Decides how a link is opened. mailto and tel uris go to the system email and dialer apps. A uri
 * that the hardening provider trusts and that the secure uri checker accepts opens in
 * SecureBrowserActivity, and any other uri goes to an external ACTION_VIEW browser. openUrl builds
 * the intent through createIntent and starts it, launchUrl always uses the external browser, and
 * resolveUrl only looks up the trusted config entry without opening anything.
 */
package ch.secure.map.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import ch.app.Logger2
import ch.app.SecureBrowserConfig
import ch.app.SecureBrowserConfig2
import ch.app.SecureUriChecker
import ch.clx.map.hardening.IHardeningProvider

import javax.inject.Inject

/**
 * Resolves links against the trusted url entries and the hardening provider
 * and opens them with a fitting intent.
 */
class SecureBrowserNavigator @Inject constructor(
    private val trustedUrls: SecureBrowserConfig2,
    private val hardeningProvider: IHardeningProvider,
    private val isInSecureBrowserConfig: SecureUriChecker,
    private val logger: Logger2
) : UrlNavigator {

    /**
     * Runs two checks in order, the config lookup first and then the hardening trust check, and
     * returns the entry only if both pass; either failure is logged and gives null.
     */
    override fun resolveUrl(uri: Uri): SecureBrowserConfig? {
        var trustedUrlEntry = trustedUrls.getTrustedUrlEntry(uri)
        if (trustedUrlEntry == null) {
            logger.debug("SecureBrowserNavigator - getTrustedUrlEntry - No matching url entry found for $uri")
            return null
        }
        val trusted = hardeningProvider.isTrusted(uri)
        if (!trusted) {
            logger.debug("SecureBrowserNavigator - getTrustedUrlEntry - Url not trusted $uri")
            return null
        }
        return trustedUrlEntry
    }

    override fun openUrl(context: Context, uri: Uri, customErrorMessage: String?) {
        val intent = createIntent(context, uri, customErrorMessage)
        startIntent(context, intent)
    }

    override fun createIntent(
        context: Context,
        finalUri: Uri,
        customErrorMessage: String?
    ) =
        when {
            // The scheme checks come before any trust check, so a mailto or tel uri never opens in
            // the secure browser, even when it is trusted.
            finalUri.scheme == "mailto" -> {
                createEmailIntent(finalUri)
            }
            finalUri.scheme == "tel" -> {
                createDialIntent(finalUri)
            }
            // Both checks must be true; because && short-circuits, the secure uri checker is not
            // consulted when the hardening provider rejects the uri.
            hardeningProvider.isTrusted(finalUri) && isInSecureBrowserConfig.isTrustedUri(finalUri) -> {
                createSecureBrowserIntent(context, finalUri, customErrorMessage)
            }
            else -> {
                // For example, an https uri that the hardening provider trusts but the checker
                // does not accept ends up here.
                createExternalBrowserIntent(finalUri)
            }
        }

    /**
     * Skips createIntent and every trust check, so even a trusted or mailto uri is sent to an
     * ACTION_VIEW handler.
     */
    override fun launchUrl(context: Context, uri: Uri) {
        val intent = createExternalBrowserIntent(uri)
        startIntent(context, intent)
    }

    private fun startIntent(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger.info("SecureBrowserNavigator - no activity found for intent: $intent")
        }
    }

    private fun createExternalBrowserIntent(uri: Uri): Intent {
        logger.verbose("SecureBrowserNavigator - Opening external browser for: $uri")
        return Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
    }

    private fun createEmailIntent(uri: Uri): Intent {
        logger.verbose("SecureBrowserNavigator - Opening send email intent for: $uri")
        // ACTION_SENDTO with the mailto uri as data restricts the chooser to apps that send
        // messages to that address.
        return Intent(Intent.ACTION_SENDTO).apply {
            data = uri
        }
    }

    private fun createSecureBrowserIntent(context: Context, uri: Uri, customErrorMessage: String?): Intent {
        logger.verbose("SecureBrowserNavigator - Opening new secure browser with url: $uri")
        // The uri is passed as a string together with the optional error message for the activity
        // to use at launch.
        return SecureBrowserActivity.createIntent(context, uri.toString(), customErrorMessage)
    }

    private fun createDialIntent(uri: Uri): Intent {
        logger.verbose("SecureBrowserNavigator - Opening dial telephone intent for: $uri")
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        return Intent(Intent.ACTION_DIAL).apply {
            data = uri
        }
    }
}
