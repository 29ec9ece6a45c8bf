package com.fensatia.sdk.internal;

import com.fensatia.sdk.ConnectionContext;

/**
 * What last happened to the connection and what the SDK did about it.
 */
public final class SdkConnectionContext implements ConnectionContext {

    private final Event event;
    private final Action action;

    public SdkConnectionContext(Event event, Action action) {
        this.event = event;
        this.action = action;
    }

    @Override
    public Action getAction() {
        return action;
    }

    @Override
    public Event getEvent() {
        return event;
    }
}
