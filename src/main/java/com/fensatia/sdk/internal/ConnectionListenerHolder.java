package com.fensatia.sdk.internal;

import com.fensatia.sdk.ConnectionContext;
import com.fensatia.sdk.listener.ConnectionListener;

/**
 * The ConnectionListeners the app added; each event goes to every one of them.
 */
public final class ConnectionListenerHolder extends ListenerList<ConnectionListener> implements ConnectionListener {

    @Override
    public void onConnected(ConnectionContext context) {
        for (ConnectionListener listener : listeners()) {
            listener.onConnected(context);
        }
    }

    @Override
    public void onDisconnected(ConnectionContext context) {
        for (ConnectionListener listener : listeners()) {
            listener.onDisconnected(context);
        }
    }
}
