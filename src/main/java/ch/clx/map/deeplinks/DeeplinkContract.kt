package ch.clx.map.deeplinks

import android.content.Intent

/** Contract between the deeplink activity and its presenter. */
interface DeeplinkContract {
    interface Presenter {
        /** Receives the intent the activity was started or re-launched with. */
        fun onIntent(intent: Intent)
    }
}
