package ch.clx.map.deeplinks

import android.content.Intent
import ch.app.Logger2
import ch.app.UriHandler
import javax.inject.Inject
import javax.inject.Provider

/**
 * Keeps the link an intent was opened with, when the handler takes it, so that it is opened once
 * the app has started.
 */
class DeeplinkPresenter @Inject constructor(
    private val uriHandler: Provider<UriHandler>,
    private val logger: Logger2,
) : DeeplinkContract.Presenter {

    override fun onIntent(intent: Intent) {
        val uri = intent.data ?: return
        if (uriHandler.get().shouldOverrideUri(uri)) {
            uriHandler.get().openUri(uri)
        } else {
            logger.debug("DeeplinkPresenter - link not handled: $uri")
        }
    }
}
