/*
 * Sends connection and disconnection events to every registered listener in list order. Because
 * the class is itself a ConnectionListener, the whole list can be passed where a single listener
 * is expected.
 */
package com.fensatia.sdk.internal

import android.util.Log
import com.fensatia.sdk.ConnectionContext
import com.fensatia.sdk.listener.ConnectionListener

class ConnectionListeners : ListenerList<ConnectionListener>(), ConnectionListener {
    override fun onConnected(connectionContext: ConnectionContext) {
        // An empty list only logs a warning, and the loop then runs zero times.
        if (listeners().isEmpty()) SdkLog.log(Log.WARN, "ConnectionListener not set")
        for (listener in listeners()) {
            // A null entry is logged and skipped, and the remaining listeners are still called.
            if (listener != null) listener.onConnected(connectionContext) else SdkLog.log(Log.WARN, "Null ConnectionListener in listeners")
        }
    }
    override fun onDisconnected(connectionContext: ConnectionContext) {
        if (listeners().isEmpty()) SdkLog.log(Log.WARN, "ConnectionListener not set")
        for (listener in listeners()) {
            if (listener != null) listener.onDisconnected(connectionContext) else SdkLog.log(Log.WARN, "Null ConnectionListener in listeners")
        }
    }
}
