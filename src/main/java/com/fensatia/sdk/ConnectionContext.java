/*
 * Exposes a connection Event and an Action, each one value of the nested enums.
 */
package com.fensatia.sdk;

public interface ConnectionContext {

    enum Event {
        CONNECT_CALLED,
        DISCONNECT_CALLED,
        SERVER_TIMEOUT,
        RECONNECT,
        NO_DATA,
        DATA,
        SDK_READY
    }

    enum Action {
        NO_ACTION,
        CONNECTING,
        DISCONNECTING,
    }

    Action getAction();

    Event getEvent();
}
