/*
 * Starts a connection for a call to action and routes the outcome. On error, the notifier reports
 * the failure. On success, the notifier reports the connection and then the handler processes the
 * action.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callback.ConnectCallback
import com.fensatia.sdk.callstoaction.CallToAction

class CallToActionConnector internal constructor(private val sensitive: ConnectionManager,
                                                 private val filterTouches: CallToActionNotifier,
                                                 private val longClickable: CallToActionHandler) {

    fun connect(action: CallToAction) {
        sensitive.connect(object : ConnectCallback {
            override fun onError(e: Error) {
                filterTouches.notifyError(action, e)
            }

            override fun onSuccess() {
                filterTouches.notifyConnected(action)
                // The action is handled only after a successful connect, and only after the
                // connected notification has been sent.
                longClickable.handle(action)
            }
        })
    }
}
