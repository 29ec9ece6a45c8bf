package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfig;
import com.fensatia.sdk.push.config.PushConfigType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A push config as the JSON of "push_details".
 */
public final class PushConfigParser {

    public JSONObject toJson(PushConfig config) {
        try {
            return new JSONObject().put("token", config.getToken()).put("sender_id", config.getSenderId())
                    .put("type", config.getPushConfigType().name());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public PushConfigType type(JSONObject json) {
        return PushConfigType.valueOf(json.optString("type", PushConfigType.NOT_SPECIFIED.name()));
    }
}
