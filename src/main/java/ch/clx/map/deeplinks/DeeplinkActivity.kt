package ch.clx.map.deeplinks

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Opened by a link into the app: starts like the splash and hands the link to its presenter. */
@AndroidEntryPoint
class DeeplinkActivity : BaseDeeplinkActivity() {

    @Inject
    lateinit var deeplinkPresenter: DeeplinkContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deeplinkPresenter.onIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        deeplinkPresenter.onIntent(intent)
    }
}
