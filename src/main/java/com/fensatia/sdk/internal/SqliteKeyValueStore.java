/*
 * Keeps string values by string key in table e of a SQLite database, key in column b and value in
 * column c, both passing through SqlHelper on the way in and out. The constructor runs one SQL
 * statement before any other call can be made. loadAll reuses get and put to rewrite stored values
 * under a different column translator.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.guard.L;

public final class SqliteKeyValueStore implements KeyValueStore, BulkLoader {

    private final SQLiteDatabase database;

    public SqliteKeyValueStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL(L.a(2865));
    }

    @Override
    public final void loadAll(ColumnTranslator readTranslator, ColumnTranslator writeTranslator, List<String> keys) {
        // The translator is set on SqlHelper itself, so it applies to every SqlHelper call until
        // changed; all reads finish before the switch, and writeTranslator stays active
        // afterwards.
        SqlHelper.setTranslator(readTranslator);
        Map values = new HashMap();

        String key;
        for (Iterator<String> iterator = keys.iterator(); iterator.hasNext(); ) {
            key = iterator.next();
            // Keys with no row are skipped, so no rows are created; repeated keys collapse in the
            // map, and get runs twice per present key.
            if (this.get(key) != null) {
                values.put(key, this.get(key));
            }
        }

        SqlHelper.setTranslator(writeTranslator);
        Iterator entries = values.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            this.put((String) entry.getKey(), (String) entry.getValue());
        }

    }

    @Override
    public final void put(String key, String value) {
        ContentValues v = new ContentValues();
        SqlHelper.dispatch(new Object[] { v, "b", key }, -2137953208, 2137953210, (int) System.currentTimeMillis());
        SqlHelper.putString(v, "c", value);
        // CONFLICT_REPLACE makes a conflicting insert replace the old row instead of failing.
        database.insertWithOnConflict("e", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public final void remove(String name) {
        database.delete("e",
                "b = ?",
                new String[] { SqlHelper.encodeString(name) });
    }

    @Override
    public final String get(String key) {
        Cursor cursor = database.rawQuery("SELECT * FROM e WHERE b = ?",
                new String[] { SqlHelper.encodeString(key) });
        try {
            // A missing key gives null; finally closes the cursor on both paths.
            if (cursor.moveToFirst()) {
                return SqlHelper.readString(cursor, "c");
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }
}
