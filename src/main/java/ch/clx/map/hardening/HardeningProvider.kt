package ch.clx.map.hardening

import android.net.Uri
import ch.app.AccessControlConfiguration
import ch.app.HardeningConfig
import ch.app.Logger2
import ch.app.PinEntry
import ch.app.UriConnectionSource
import ch.clx.map.hardening.IHardeningProvider.HardeningResponse
import ch.clx.map.util.UrlUtil.UrlScheme
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException

/**
 * A hardening provider which wraps logic
 * that checks for allowed URL / Uri.
 * @param domainRegistry Reference to access control configuration data
 * @param hardeningSettings Reference to Setting data
 * @param logger Reference to Logger
 */
class HardeningProvider @Inject constructor(
        private val domainRegistry: AccessControlConfiguration,
        private val hardeningSettings: HardeningConfig,
        private val logger: Logger2
)
    : IHardeningProvider {

    companion object {
        /** Hard coded set of schemes that are always trusted. */
        val ALLOWED_SCHEMES = setOf(
            UrlScheme.DATA,
            UrlScheme.MAIL,
            UrlScheme.TEL,
        )
    }


    override fun checkRequest(uri: Uri): HardeningResponse {

        // Trusted URIs are allowed without consulting pinningBehavior; the configuration only
        // decides what happens to untrusted ones.
        return if (isTrusted(uri)) {
            HardeningResponse.ALLOW
        } else {

            // determine action according to configuration
            when (hardeningSettings.pinningBehavior) {
                // LOG lets an untrusted request through, leaving only a verbose log line.
                PinningBehavior.LOG -> {
                    logger.verbose("Hardening Provider - checkRequest - configuration set to Log.")
                    HardeningResponse.ALLOW
                }
                PinningBehavior.INFORM_USER -> {
                    logger.verbose("Hardening Provider - checkRequest - configuration set to InformUser.")
                    HardeningResponse.ALLOW_AND_INFORM
                }
                PinningBehavior.SHUTDOWN -> {
                    logger.verbose("Hardening Provider - checkRequest - configuration set to Shutdown.")
                    HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN
                }
            }

        }
    }

    /**
     * Checks given Uri against the white list of allowed schemes and for domain pinning validation
     */
    override fun isTrusted(uri: Uri): Boolean {

        // allow about:blank as trusted source
        if ("about:blank" == uri.toString()) return true

        // check if a scheme from the allowed scheme list applies
        if (ALLOWED_SCHEMES.any { it.schemeEquals(uri.scheme) }) {
            // Scheme checks run before the hardening switch, so data, mail and tel URIs are
            // trusted whether or not hardening is enabled.
            return true
        }

        // allow all Uri's which have the CLX scheme and a host
        if (UrlScheme.CLX.schemeEquals(uri.scheme)) {
            // A CLX URI without a host falls through; with hardening enabled it then fails as
            // non-https.
            if (uri.host != null) {
                return true
            }
        }

        // allow when hardening disabled
        if (!hardeningSettings.isHardeningEnabled()) return true

        // only allow trusted https URLs
        if (UrlScheme.HTTPS.schemeEquals(uri.scheme)) {
            // Reached only with hardening enabled; the domain entry alone decides trust here.
            return if (isTrustedDomain(uri)) {
                logger.verbose("HardeningProvider - URL is trusted: $uri")
                true
            } else {
                logger.verbose("HardeningProvider - URL is not trusted: $uri")
                false
            }
        } else {
            logger.verbose(HardeningProvider::class.java.simpleName + "\tnot https $uri")
        }
        // With hardening enabled, every scheme not accepted above is untrusted, plain http
        // included.
        return false
    }

    override fun createSource(uri: Uri): UriConnectionSource {
        // Trust is not checked on creation; the source checks again each time it is opened.
        return TrustedUrlSource(uri)
    }

    /**
     * Check handling when SSL errors occur
     */
    override fun checkSslError(): IHardeningProvider.HardeningResponse {

        // determine action according to configuration
        return when (hardeningSettings.pinningBehavior) {
            // The response depends only on configuration, not on which URL or certificate failed.
            PinningBehavior.LOG -> {
                logger.verbose("Hardening Provider - checkSSLError - configuration set to NoAction.")
                IHardeningProvider.HardeningResponse.ALLOW
            }
            PinningBehavior.INFORM_USER -> {
                logger.verbose("Hardening Provider - checkSSLError - configuration set to InformUser.")
                IHardeningProvider.HardeningResponse.ALLOW_AND_INFORM
            }
            PinningBehavior.SHUTDOWN -> {
                logger.verbose("Hardening Provider - checkSSLError - configuration set to Shutdown.")
                IHardeningProvider.HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN
            }
        }
    }

    /**
     * Returns the registered PinEntry for the host of the given Uri
     */
    private fun lookupDomain(uri: Uri): PinEntry {
        // Reached only for https URIs; one without a host makes the !! throw NullPointerException.
        return domainRegistry.getDomain(uri.host!!)
    }

    /**
     * Check if a new URL is trusted by Pin domain entry
     * @param uri Uri to be checked
     * @return [Boolean] Returns true if Uri is trusted
     */
    private fun isTrustedDomain(uri: Uri): Boolean {
        return lookupDomain(uri).isValidEntry()
    }

    /**
     * A trusted url source
     */
    private inner class TrustedUrlSource(private val sourceUri: Uri) : UriConnectionSource {
        override fun getUri(): Uri = sourceUri

        /**
         * Open the connection to URI if it is ok to do so
         * @throws IOException Throws the exception when connection cannot be opened
         */
        @Throws(IOException::class)
        private fun openChecked(uri: Uri): URLConnection {
            // Checked again at open time, so a source created earlier still obeys the current
            // settings.
            if (isTrusted(uri)) {
                try {
                    val url = URL(uri.toString())
                    return url.openConnection()
                } catch (ex: UnsupportedEncodingException) {
                    // Both exceptions are already IOExceptions; wrapping gives one message while
                    // keeping the cause.
                    throw IOException("Failed to open connection", ex)
                } catch (ex: MalformedURLException) {
                    throw IOException("Failed to open connection", ex)
                }
            }
            // SSLHandshakeException is an IOException, so callers see a rejected URI like a failed
            // TLS handshake.
            throw SSLHandshakeException("Uri is not trusted.")
        }

        /**
         * Open the connection to set URI if it is ok to do so
         * @return [URLConnection] Returns the opened url connection
         * @throws IOException Thrown if connection to URI fails
         */
        @Throws(IOException::class)
        override fun open(): URLConnection {
            return openChecked(sourceUri)
        }
    }
}
