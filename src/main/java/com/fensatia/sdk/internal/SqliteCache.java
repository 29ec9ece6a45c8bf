package com.fensatia.sdk.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.guard.L;

public final class SqliteCache extends BaseCache<String, CacheEntry> {

    @Override
    public final synchronized void createSchema(SQLiteDatabase database) {
        Cursor cursor = database.rawQuery(L.a(3422), (String[]) null);

        try {
            while (true) {
                while(cursor.moveToNext()) {
                    CacheEntry entry = new CacheEntry();
                    boolean parsed = false;
                    entry.key = ColumnAccess.readDecodedString(cursor, "b");

                    try {
                        entry.url = ColumnAccess.readString(cursor, "c");
                        entry.etag = ColumnAccess.readString(cursor, "d");
                        entry.title = ColumnAccess.readString(cursor, "e");
                        entry.size = ColumnAccess.readInt(cursor, "f");
                        entry.version = ColumnAccess.readInt(cursor, "g");
                        parsed = true;
                    } catch (RowParseException ignored) {
                    }

                    if (parsed) {
                        this.put(entry.key, entry);
                    }
                }

                this.notifyLoaded();
                return;
            }
        } finally {
            cursor.close();
        }
    }
}
