package com.fensatia.sdk.internal;

import org.json.JSONObject;

/**
 * Reads the token and the sender id out of a stored push config.
 */
public final class PushTokenParser {

    public String token(JSONObject json) {
        return json.optString("token", "");
    }

    public String senderId(JSONObject json) {
        return json.optString("sender_id", "");
    }
}
