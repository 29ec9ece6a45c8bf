/*
 * Sends each auth callback on to every registered AuthListener, acting itself as one AuthListener.
 * Both methods log a warning when no listener is registered, and log a warning for any null entry
 * they skip.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Service
import com.fensatia.sdk.listener.AuthListener

class AuthListenerBroadcaster : ListenerList<AuthListener>(), AuthListener {

    override fun onAuthReceived(service: Service, auth: Auth) {
        if (listeners().isEmpty()) SdkLog.log(android.util.Log.WARN, "AuthListener not set")
        for (listener in listeners()) {
            // A null entry does not stop the loop, so listeners after it still receive the call.
            if (listener != null) {
                listener.onAuthReceived(service, auth)
            } else {
                SdkLog.log(android.util.Log.WARN, "Null AuthListener in listeners")
            }
        }
    }

    override fun onOfflineAuthReceived(service: Service, auth: Auth) {
        if (listeners().isEmpty()) SdkLog.log(android.util.Log.WARN, "AuthListener not set")
        for (listener in listeners()) {
            if (listener != null) {
                listener.onOfflineAuthReceived(service, auth)
            } else {
                SdkLog.log(android.util.Log.WARN, "Null AuthListener in listeners")
            }
        }
    }
}
