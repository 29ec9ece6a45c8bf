/*
 * Decides which URIs the app takes over and records external deeplinks. A URI is taken over only
 * if the hardening provider trusts it and its scheme is HTTPS. URIs opened outside the `_app` path
 * are saved in the deeplink store.
 */
package ch.app

import android.net.Uri
import ch.clx.map.hardening.IHardeningProvider
import ch.clx.map.util.UrlUtil
import javax.inject.Inject

class DeeplinkHandler2 @Inject constructor(
    private val hardeningProvider: IHardeningProvider,
    private val deeplinkStorage: DeeplinkStore,
) : UriHandler {

    override fun shouldOverrideUri(uri: Uri): Boolean {
        return hardeningProvider.isTrusted(uri) && UrlUtil.UrlScheme.HTTPS.schemeEquals(uri.scheme)
    }

    override fun openUri(uri: Uri) {
        // Internal deeplinks have `_app` as their first path segment and are not stored
        val isInternalUri = uri.pathSegments.run { size > 0 && firstOrNull().equals("_app", ignoreCase = true) }
        if (isInternalUri.not()){
            deeplinkStorage.currentDeeplink = uri
        }
    }
}
