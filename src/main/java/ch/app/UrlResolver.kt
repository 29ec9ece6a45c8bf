/*
 * Maps a URI to a navigation action, checking cases in order: empty and about:blank cancel, tel
 * and mailto open, blob URIs open after the blob resolver maps the rest, host-less URIs cancel,
 * https opens, and anything else, such as http, dismisses.
 */
package ch.app

import android.net.Uri
import javax.inject.Inject

class UrlResolver @Inject internal constructor(
    private val blobUrlResolver: UriResolver
) : UriResolver2 {
    override fun resolve(uri: Uri): NavigationAction {
        return when {
            uri.toString().isEmpty() -> NavigationAction.Cancel("url is empty")
            uri.toString() == ("about:blank") -> NavigationAction.Cancel("about:blank")
            uri.scheme == "tel" || uri.scheme == "mailto" -> NavigationAction.OpenUrl(uri)
            uri.scheme == ("blob") -> NavigationAction.OpenUrl(
                blobUrlResolver.resolve(
                    uri.toString().replace("blob:", "")
                )
            )
            uri.host == null -> NavigationAction.Cancel("host is empty")
            "https" == uri.scheme -> NavigationAction.OpenUrl(uri)
            else -> NavigationAction.Dismiss
        }
    }
}
