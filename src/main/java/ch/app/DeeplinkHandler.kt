package ch.app

import android.content.Context
import android.net.Uri
import ch.secure.map.browser.UrlNavigator
import javax.inject.Inject

/**
 * Default implementation of [UriOpener] that hands the current deep link to the given callback or opens it in the secure browser
 *
 * @property deeplinkStore storage with the current deep link uri
 * @property secureBrowserNavigator router able to open uri in the secure browser
 */
class DeeplinkHandler @Inject constructor(
    private val deeplinkStore: DeeplinkStore,
    private val secureBrowserNavigator: UrlNavigator,
    private val messenger: Messenger,
) : UriOpener {

    /**
     * Returns true only when both a stored link and a context exist. Otherwise the link stays
     * stored for a later call.
     */
    override fun open(context: Context?, onOpened: ((Uri) -> Unit)?): Boolean {
        deeplinkStore.getCurrentDeeplink()?.let { uri ->
            context?.let { context ->
                deeplinkStore.clearCurrentDeeplink()
                if (onOpened != null) {
                    onOpened(uri)
                    // Both branches send DeepLinkMessage once the link has been passed on.
                    notifyDeeplinkHandled()
                } else {
                    secureBrowserNavigator.openUrl(context, uri, null)
                    notifyDeeplinkHandled()
                }
                return true
            }
        }
        return false
    }

    private fun notifyDeeplinkHandled() {
        messenger.request(DeepLinkMessage())
    }
}
