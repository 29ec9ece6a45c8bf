package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push config the app last set, kept as JSON in the app's private preferences.
 */
public final class PushTokenStore {

    private final SharedPreferences preferences;

    public PushTokenStore(Context context) {
        this.preferences = context.getSharedPreferences("transakt_push", Context.MODE_PRIVATE);
    }

    public String read() {
        return preferences.getString("config", null);
    }

    public void write(String json) {
        preferences.edit().putString("config", json).apply();
    }
}
