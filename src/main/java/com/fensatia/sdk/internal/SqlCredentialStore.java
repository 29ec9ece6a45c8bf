/*
 * Persists records in a SQLite table named a, one row per text id held in its unique column b and
 * eleven value columns c to m. Construction creates the table if it is absent and adds column m to
 * older tables, so every later call can assume the full schema. Each StoredRecord field maps to
 * one column in put and is read back from the same column in get. The translator overload reads
 * every listed id with get before writing each one back with put, and the static counters are
 * shared and updated across all instances and calls.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.guard.StringLookup;

public final class SqlCredentialStore implements KeyValueStore, KeyValueSink {

    // Control-flow counters; some parities end in a thrown NullPointerException.
    private static int branchSeed;
    /**
     * Both counters are static, so all instances share them; each update keeps the value in the
     * range 0 to 127 through the modulo.
     */
    private static int branchState = 1;

    /**
     * Supplied by the caller; nothing in this class ever closes it.
     */
    private final SQLiteDatabase database;

    public SqlCredentialStore(SQLiteDatabase database) {
        this.database = database;
        init();
    }

    /**
     * Only args[0] is used, and it must be a SqlCredentialStore; the three int parameters are
     * ignored.
     */
    public static Object createTable(Object[] args, int id, int check, int nonce) {
        return createTableInternal(args);
    }

    private static Object createTableInternal(Object[] args) {
        SqlCredentialStore store = (SqlCredentialStore) args[0];
        int step = branchSeed + 1;
        branchState = step % 128;
        // Because b is UNIQUE, the CONFLICT_REPLACE insert in put swaps out any row with the same
        // id instead of adding a second one.
        store.database.execSQL("CREATE TABLE IF NOT EXISTS a(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB, d BLOB, e BLOB, f BLOB, g BLOB,h BLOB, i BLOB,j BLOB,k BLOB,l BLOB,m BLOB)");
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    private void init() {
        int step = branchState + 27;
        branchSeed = step % 128;
        createTable(new Object[]{this}, -979833662, 979833662, System.identityHashCode(this));
        // Runs after createTable because ALTER TABLE needs the table to exist.
        ensureColumn();
        int next = branchState + 21;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private void ensureTable() {
        createTable(new Object[]{this}, -979833662, 979833662, System.identityHashCode(this));
    }

    // Adds the column to tables created before it existed.
    private void ensureColumn() {
        // The name comes from StringLookup at runtime and is used both for the lookup below and
        // for the default written to existing rows.
        String column = StringLookup.get(4390);
        int step = branchSeed + 61;
        branchState = step % 128;
        try {
            // The column add and the backfill commit together; if either throws, endTransaction in
            // finally runs without setTransactionSuccessful and rolls both back.
            database.beginTransaction();

            if (!((Boolean) DbValues.invoke(new Object[]{database, "a", column},
                    -1832830520, 1832830521, (int) System.currentTimeMillis()))) {

                database.execSQL("ALTER TABLE a ADD COLUMN m BLOB");

                ContentValues newcol = new ContentValues();
                DbValues.putLong(newcol, column, 0L);
                // With a null where clause every existing row gets 0 in the new column.
                database.updateWithOnConflict("a", newcol, null, null, SQLiteDatabase.CONFLICT_REPLACE);

                int next = branchSeed + 105;
                branchState = next % 128;
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void put(String recordId, StoredRecord value) {

        ContentValues values = new ContentValues();

        DbValues.invoke(new Object[]{values, "b", recordId}, -2137953208, 2137953210, (int) System.currentTimeMillis());

        DbValues.putBytes(values, "c", value.dataC);

        DbValues.putBytes(values, "d", value.dataD);

        DbValues.putBoolean(values, "e", value.flagE);

        DbValues.putLong(values, "f", value.longF);

        DbValues.putString(values, "g", value.textG);

        DbValues.putByte(values, "h", value.byteH);

        DbValues.putInt(values, "i", value.intI);

        DbValues.putLong(values, "j", value.longJ);

        DbValues.putInt(values, "k", value.intK);

        DbValues.putInt(values, "l", value.intL);

        DbValues.putLong(values, "m", value.longM);

        database.insertWithOnConflict("a", null, values, SQLiteDatabase.CONFLICT_REPLACE);

        int step = branchSeed + 15;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public StoredRecord get(String recordId) {

        String query = "SELECT * FROM a WHERE b = '"
                       + DbValues.sanitize(recordId)
                       + "'";

        // Because b is unique, at most one row can match.
        Cursor cursor = database.rawQuery(query, null);

        // With no matching row this default record is returned, so callers get a non-null value
        // for an unknown id.
        StoredRecord obj = new StoredRecord();

        try {
            if (cursor.moveToFirst()) {
                int step = branchSeed + 71;
                branchState = step % 128;
                // Columns c and d are read as byte arrays through the same lookup, while the other
                // columns use typed readers that mirror the writers in put.
                obj.dataC = (byte[]) DbValues.invoke(new Object[]{cursor, "c"},
                        572190249, -572190249, (int) System.currentTimeMillis());
                obj.dataD = (byte[]) DbValues.invoke(new Object[]{cursor, "d"},
                        572190249, -572190249, (int) System.currentTimeMillis());
                obj.flagE = DbValues.readBoolean(cursor, "e");
                obj.longF = DbValues.readLong(cursor, "f");
                obj.textG = DbValues.readString(cursor, "g");
                obj.byteH = DbValues.readByte(cursor, "h");
                obj.intI = DbValues.readInt(cursor, "i");
                obj.longJ = DbValues.readLong(cursor, "j");
                obj.intK = DbValues.readInt(cursor, "k");
                obj.intL = DbValues.readInt(cursor, "l");
                obj.longM = DbValues.readLong(cursor, "m");
            }
        } finally {
            cursor.close();
        }

        int seed = branchSeed;
        int step = seed + 69;
        branchState = step % 128;
        int next = seed + 91;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return obj;
    }

    /**
     * All known ids are read into a map before any are written back. A duplicate id keeps one
     * entry. An id with no row is read as a default record and written like the rest. With an
     * empty list, both translators are still processed.
     */
    @Override
    public void put(ColumnTranslator readTranslator,
                    ColumnTranslator writeTranslator, List< String > known) {

        // Every get below runs after the read translator is processed and every put after the
        // write translator, so the read and write steps cannot interleave.
        DbValues.process(readTranslator);

        Map< String, StoredRecord > values = new HashMap<>();

        Iterator< String > keys = known.iterator();
        while (keys.hasNext()) {
            int step = branchSeed + 95;
            branchState = step % 128;
            String recordId = keys.next();
            values.put(recordId, get(recordId));
            if (step % 2 == 0) {
                throw null;
            }
        }

        DbValues.process(writeTranslator);

        Iterator< Map.Entry< String, StoredRecord > > iterator = values.entrySet().iterator();

        int step = branchSeed + 97;
        branchState = step % 128;

        // Each write replaces the row for that id, so after this loop every listed id has a row,
        // including ids that were missing and are now stored with default values.
        while (iterator.hasNext()) {
            Map.Entry< String, StoredRecord > entry = iterator.next();

            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void delete(String recordId) {
        String whereClause = "b = ?";

        int step = branchSeed + 93;
        branchState = step % 128;
        if (step % 2 == 0) {
            String[] whereArgs = new String[0];
            whereArgs[1] = DbValues.sanitize(recordId);
            database.delete("a", whereClause, whereArgs);
        } else {
            // The sanitized id is bound to the single placeholder; an id with no row deletes
            // nothing.
            String[] whereArgs = {DbValues.sanitize(recordId)};
            database.delete("a", whereClause, whereArgs);
        }
    }

    @Override
    public RecordWrapper getRecordWrapper(String recordId) {
        // Since get never returns null, an unknown id yields a wrapper around a default record.
        RecordWrapper wrapper = new RecordWrapper(new RecordHolder(get(recordId)));
        int step = branchSeed + 63;
        branchState = step % 128;
        return wrapper;
    }
}
