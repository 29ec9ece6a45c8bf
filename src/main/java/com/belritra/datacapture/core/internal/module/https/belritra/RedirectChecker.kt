/*
 * Compares only the host parts of two URLs, so changes of scheme, port or path pass without error.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.net.URL

internal class RedirectChecker : RedirectValidator {
    @Throws(RedirectException::class)
    override fun checkRedirect(url: URL, connectionUrl: URL) {
        if (url.host != connectionUrl.host) {
            throw RedirectException(url.host, connectionUrl.host)
        }
    }
}
