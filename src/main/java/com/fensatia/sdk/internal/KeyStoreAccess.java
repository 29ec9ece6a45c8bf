package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Small sealed values (wrapped keys, the fingerprint policy) kept in the app's private preferences.
 */
public final class KeyStoreAccess {

    private final SharedPreferences preferences;

    public KeyStoreAccess(Context context) {
        this.preferences = context.getSharedPreferences("transakt_keys", Context.MODE_PRIVATE);
    }

    public byte[] get(String name) {
        String value = preferences.getString(name, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    public void put(String name, byte[] value) {
        preferences.edit().putString(name, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
    }
}
