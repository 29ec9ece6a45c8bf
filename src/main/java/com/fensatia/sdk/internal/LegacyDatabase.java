package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The older key-value database "a" that SDK settings were kept in.
 */
public final class LegacyDatabase {

    private final SQLiteDatabase db;

    public LegacyDatabase(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS a (b TEXT PRIMARY KEY, c TEXT)");
    }

    public String read(String key) {
        try (Cursor cursor = db.query("a", new String[]{"c"}, "b = ?", new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void write(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("b", key);
        values.put("c", value);
        db.insertWithOnConflict("a", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
