package com.fensatia.sdk.internal;

import com.fensatia.sdk.ConnectionContext;
import com.fensatia.sdk.callback.ConnectCallback;

/**
 * The connection's state: each call moves it by an action on an event; the callback, which may be
 * null, hears how a connect ends.
 */
public interface ConnectionStateMachine {
    boolean isConnected();

    void transition(ConnectionContext.Action action, ConnectionContext.Event event);

    void transitionWithCallback(ConnectionContext.Action action, ConnectionContext.Event event, ConnectCallback callback);
}
