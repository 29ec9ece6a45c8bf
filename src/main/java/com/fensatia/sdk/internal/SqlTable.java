package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of sealed values: one row per id, with the service the row belongs to.
 */
public abstract class SqlTable implements Migratable {

    private final SQLiteDatabase db;
    private final String name;

    protected SqlTable(SQLiteDatabase db, String name) {
        this.db = db;
        this.name = name;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (id TEXT PRIMARY KEY, service TEXT, value BLOB)");
    }

    public void put(String id, String service, byte[] value) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("service", service);
        values.put("value", value);
        db.insertWithOnConflict(name, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public byte[] get(String id) {
        try (Cursor cursor = db.query(name, new String[]{"value"}, "id = ?", new String[]{id}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        }
    }

    public void delete(String id) {
        db.delete(name, "id = ?", new String[]{id});
    }

    public List<String> getIds() {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = db.query(name, new String[]{"id"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    public List<String> getIds(String service) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = db.query(name, new String[]{"id"}, "service = ?", new String[]{service}, null, null, "id")) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    @Override
    public void migrate(DataCipher from, DataCipher to, List<String> serviceIds) throws StorageException {
        for (String service : serviceIds) {
            for (String id : getIds(service)) {
                put(id, service, to.encrypt(from.decrypt(get(id))));
            }
        }
    }
}
