package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

import com.fensatia.sdk.push.config.PushConfig;
import com.fensatia.sdk.push.config.PushConfigType;

import org.json.JSONObject;

/**
 * The push details last sent to the gateway.
 */
public final class PushConfigTable extends SqlTable implements PushConfigSource {

    private static final String ROW = "push";

    public PushConfigTable(SQLiteDatabase db) {
        super(db, "push_config");
    }

    public void save(PushConfig config) {
        put(ROW, "", new PushConfigParser().toJson(config).toString().getBytes());
    }

    private JSONObject row() {
        byte[] value = get(ROW);
        try {
            return value == null ? new JSONObject() : new JSONObject(new String(value));
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public boolean isEnabled() {
        return get(ROW) != null;
    }

    @Override
    public String senderId() {
        return row().optString("sender_id");
    }

    @Override
    public String token() {
        return row().optString("token");
    }

    @Override
    public PushConfigType pushConfigType() {
        return PushConfigType.valueOf(row().optString("type", PushConfigType.NOT_SPECIFIED.name()));
    }
}
