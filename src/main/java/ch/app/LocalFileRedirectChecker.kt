package ch.app

import android.webkit.WebResourceRequest
import javax.inject.Inject

/**
 * [RequestFilter] for local file redirects
 *
 */
class LocalFileRedirectChecker @Inject constructor(val config: SecureBrowserConfig2) :
    RequestFilter {
    /**
     * Checks if given request is a redirect to a local file
     *
     * @param webResourceRequest the request
     *
     * @return true if redirected to an app internal file, false if not redirecting to local file
     */
    override fun shouldOverride(webResourceRequest: WebResourceRequest): Boolean {
        // Only redirects count. The local path may appear anywhere in the URL path, and a null URL
        // or path gives false.
        return webResourceRequest.isRedirect && webResourceRequest.url?.path?.contains(config.localFilesPath) == true
    }

}
