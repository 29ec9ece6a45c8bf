/*
 * Forwards each offline auth to the AuthListener by posting the call through the CallbackExecutor
 * instead of calling it directly.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Service
import com.fensatia.sdk.listener.AuthListener

internal class PushMessageType(
    private val listener: AuthListener,
    private val foreground: CallbackExecutor,
) :
    OfflineAuthHandler {
    override fun onOfflineAuth(service: Service, auth: Auth) {
        foreground.post {
            listener.onOfflineAuthReceived(service, auth)
        }
    }
}
