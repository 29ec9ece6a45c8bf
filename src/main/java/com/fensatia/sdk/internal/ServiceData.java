package com.fensatia.sdk.internal;

import org.json.JSONObject;

/**
 * A service as the gateway last described it.
 */
public final class ServiceData {

    final TransaktCore core;
    final String id;
    final JSONObject json;

    ServiceData(TransaktCore core, String id, JSONObject json) {
        this.core = core;
        this.id = id;
        this.json = json;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return json.optString("name");
    }

    public boolean isRegistered() {
        return json.optBoolean("registered");
    }
}
