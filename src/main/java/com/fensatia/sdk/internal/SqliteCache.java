/*
 * Loads cache entries from SQLite rows into this CacheStore, keyed by each row's decoded key,
 * skipping any row whose other columns fail to translate.
 */
package com.fensatia.sdk.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.guard.L;

public final class SqliteCache extends CacheStore<String, CacheEntry> {

    @Override
    public final synchronized void createSchema(SQLiteDatabase database) {
        Cursor cursor = database.rawQuery(L.a(3422), (String[]) null);

        try {
            while (true) {
                while(cursor.moveToNext()) {
                    CacheEntry entry = new CacheEntry();
                    boolean parsed = false;
                    // The key is read outside the try, so any exception from column b is not
                    // caught here and ends the load; finally still closes the cursor.
                    entry.key = SqlHelper.readDecodedString(cursor, "b");

                    try {
                        entry.url = SqlHelper.readString(cursor, "c");
                        entry.etag = SqlHelper.readString(cursor, "d");
                        entry.title = SqlHelper.readString(cursor, "e");
                        entry.size = SqlHelper.readInt(cursor, "f");
                        entry.version = SqlHelper.readInt(cursor, "g");
                        parsed = true;
                    } catch (TranslatorException ignored) {
                    }

                    // parsed becomes true only after all five reads succeed, so one failed column
                    // drops the whole row rather than storing a partly filled entry.
                    if (parsed) {
                        this.put(entry.key, entry);
                    }
                }

                // The outer loop runs once: after the last row, close is called and the method
                // returns.
                this.close();
                return;
            }
        } finally {
            cursor.close();
        }
    }
}
