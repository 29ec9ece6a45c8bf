/*
 * Stores secret strings in the SQLite table d, with the auth id in column b, the type in c and the
 * data in d. Lookups pass each id through StoreValues.keyOf. Data that cannot be read back is
 * handled three ways: getData logs and skips it, getCorruptTypes reports its types, and migrate
 * lets the exception escape. migrate reads records under one translator and writes them back under
 * another.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.guard.StringLookup;

public final class DatabaseSecretStore implements SecretStore, SecretMigration {

    private final SQLiteDatabase database;

    public DatabaseSecretStore(SQLiteDatabase database) {
        this.database = database;
        // Runs on every construction, before any method can touch table d.
        database.execSQL(StringLookup.get(2528));
    }

    @Override
    public void put(String authId, String type, String data) {
        ContentValues values = new ContentValues();
        // b and c are filled through StoreValues.invoke and d through putProtected. The readers
        // match this by using readString for c and readProtected only for d.
        StoreValues.invoke(new Object[]{values, "b", authId}, -2137953208, 2137953210, (int) System.currentTimeMillis());
        StoreValues.invoke(new Object[]{values, "c", type}, -2137953208, 2137953210, (int) System.currentTimeMillis());
        StoreValues.putProtected(values, "d", data);

        // CONFLICT_REPLACE replaces a conflicting row instead of failing the insert. Which rows
        // conflict depends on the table's constraints.
        database.insertWithOnConflict("d", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public Set<String> getTypes(String authId) {
        // Types are collected into a set, so duplicates collapse. An auth id with no rows gives an
        // empty set.
        Cursor cursor = database.rawQuery(
                "SELECT * FROM d WHERE b = ?", new String[]{StoreValues.keyOf(authId)});
        Set<String> result = new HashSet<>();
        try {
            while (cursor.moveToNext()) {
                result.add(StoreValues.readString(cursor, "c"));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    @Override
    public Set<String> getData(String authId) {
        Cursor cursor = database.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{StoreValues.keyOf(authId)});
        Set<String> data = new HashSet<>();

        try {
            while (cursor.moveToNext()) {
                // An unreadable row is logged at level 6 and left out, so the result can be
                // smaller than getTypes while the remaining rows are still returned.
                try {
                    data.add(StoreValues.readProtected(cursor, "d"));
                } catch (UnreadableValueException e) {
                    SdkLog.log(6, e.getMessage());
                }
            }
        } finally {
            cursor.close();
        }

        return data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getCorruptTypes(String authId) {
        // dispatch returns the HashSet built by readCorruptTypes, which is why the unchecked cast
        // holds.
        return (Set<String>) dispatch(new Object[]{this, authId}, 1150752834, -1150752834, System.identityHashCode(this));
    }

    /**
     * Reads and removes every record of the given auth ids, then stores them again.
     */
    @Override
    public void migrate(ColumnTranslator readTranslator, ColumnTranslator writeTranslator, List<String> successfulTypes) {
        // The read pass runs after prepare(readTranslator) and the write pass after prepare(writeTranslator); keep
        // this order.
        StoreValues.prepare(readTranslator);

        HashMap<String, List<SecretRecords.Record>> secrets = new HashMap<>();
        // If any row cannot be read, takeAll throws before a single row has been deleted. A
        // repeated auth id just reads the same rows again and overwrites its map entry.
        for (String authId : successfulTypes) {
            secrets.put(authId, takeAll(authId));
        }

        // Rows are deleted only once every record has been read, by auth id and type, so every
        // row with that type goes.
        for (Map.Entry<String, List<SecretRecords.Record>> entry : secrets.entrySet()) {
            for (SecretRecords.Record authSecret : entry.getValue()) {
                delete(entry.getKey(), authSecret.type);
            }
        }

        StoreValues.prepare(writeTranslator);

        for (Map.Entry<String, List<SecretRecords.Record>> entry : secrets.entrySet()) {
            for (SecretRecords.Record authSecret : entry.getValue()) {
                // If a put throws, the records not yet written stay deleted.
                put(entry.getKey(), authSecret.type, authSecret.data);
            }
        }
    }

    // Reads every record of the auth id; the rows are left in the table.
    private List<SecretRecords.Record> takeAll(String authId) {
        Cursor cursor = database.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{StoreValues.keyOf(authId)});
        List<SecretRecords.Record> secrets = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                String type = StoreValues.readString(cursor, "c");
                // Unlike getData, an unreadable data value throws here instead of being skipped.
                secrets.add(new SecretRecords.Record(type, StoreValues.readProtected(cursor, "d")));
            }
        } finally {
            cursor.close();
        }

        return secrets;
    }

    @Override
    public void deleteAll(String authId) {
        // Removes every row of the auth id, whatever its type. Matching no row is not an error.
        database.delete("d", "b = ?", new String[]{StoreValues.keyOf(authId)});
    }

    @Override
    public void delete(String authId, String type) {
        // The arguments follow the placeholder order: the type for c, then the auth id for b.
        database.delete("d", "c = ? AND b = ?",
                new String[]{StoreValues.keyOf(type), StoreValues.keyOf(authId)});
    }

    /**
     * args[0] is the store and args[1] the auth id; the int arguments are not used.
     */
    public static Object dispatch(Object[] args, int unused1, int unused2, int unused3) {
        return readCorruptTypes(args);
    }

    // Collects the types whose stored data can no longer be read back.
    private static Object readCorruptTypes(Object[] args) {
        DatabaseSecretStore store = (DatabaseSecretStore) args[0];
        String id = (String) args[1];
        Set<String> corruptTypes = new HashSet<>();
        // try-with-resources closes the cursor even if a read throws.
        try (Cursor cursor = store.database.rawQuery("SELECT * FROM d WHERE b = ?",
                new String[]{StoreValues.keyOf(id)})) {
            while (cursor.moveToNext()) {
                // The type is read first so it is known when the data read fails. Readable rows
                // add nothing to the result.
                String type = StoreValues.readString(cursor, "c");
                try {
                    StoreValues.readProtected(cursor, "d");
                } catch (UnreadableValueException e) {
                    corruptTypes.add(type);
                }
            }
        }
        return corruptTypes;
    }
}
