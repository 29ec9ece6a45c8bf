package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads and saves the app's push config.
 */
public final class PushConfigClient {

    private final PushTokenStore store;
    private final PushTokenParser tokenParser;
    private final PushConfigParser configParser;

    public PushConfigClient(PushTokenStore store, PushTokenParser tokenParser, PushConfigParser configParser) {
        this.store = store;
        this.tokenParser = tokenParser;
        this.configParser = configParser;
    }

    public PushConfig load() {
        PushConfig config = new PushConfigImpl();
        String stored = store.read();
        if (stored != null) {
            try {
                JSONObject json = new JSONObject(stored);
                config.setToken(tokenParser.token(json)).setSenderId(tokenParser.senderId(json))
                        .setPushConfigType(configParser.type(json));
            } catch (JSONException e) {
                SdkLog.log(android.util.Log.ERROR, "stored push config unreadable");
            }
        }
        return config;
    }

    public JSONObject save(PushConfig config) {
        JSONObject json = configParser.toJson(config);
        store.write(json.toString());
        return json;
    }
}
