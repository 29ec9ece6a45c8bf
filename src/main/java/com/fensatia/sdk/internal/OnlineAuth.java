package com.fensatia.sdk.internal;

import org.json.JSONObject;

/**
 * An auth fetched from the gateway, answered back to it once.
 */
public final class OnlineAuth extends AuthData {

    private volatile boolean answered;

    public OnlineAuth(JSONObject json) {
        super(json);
    }

    boolean isAnswered() {
        return answered;
    }

    void markAnswered() {
        answered = true;
    }
}
