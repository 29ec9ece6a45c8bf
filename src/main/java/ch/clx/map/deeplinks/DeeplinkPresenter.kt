package ch.clx.map.deeplinks

import android.content.Intent
import ch.app.UriHandler
import javax.inject.Inject

/**
 * Keeps the link an intent was opened with, when the handler takes it, so that it is opened once
 * the app has started.
 */
class DeeplinkPresenter @Inject constructor(
    private val uriHandler: UriHandler,
) : DeeplinkContract.Presenter {

    override fun onIntent(intent: Intent) {
        val uri = intent.data ?: return
        if (uriHandler.shouldOverrideUri(uri)) {
            uriHandler.openUri(uri)
        }
    }
}
