/*
 * Stores byte arrays in a SQLite table under string keys. The constructor runs a setup statement
 * on the given database. store inserts a row, or replaces one on conflict. load reads the bytes
 * from the first matching row, or gives null, and delete removes every matching row. store sets
 * the key column through SqlHelper.dispatch rather than encodeString.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import app.guard.StringLookup;

/**
 * Blobs live in table h, with the key in column b and the bytes in column c. Lookups and deletes
 * encode the key with SqlHelper.encodeString, so stored keys must match that form.
 */
public final class ByteStore implements BlobStorage {
    private final SQLiteDatabase database;
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    public final void store(byte[] data, String key) {
        ContentValues values = new ContentValues();
        SqlHelper.dispatch(new Object[]{values, "b", key}, -2137953208, 2137953210, (int)System.currentTimeMillis());
        SqlHelper.putBytes(values, "c", data);
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that breaks a
        // uniqueness constraint replaces the old row instead of making the insert fail.
        this.database.insertWithOnConflict("h", (String)null, values, 5);
        int seq = counterB + 95;
        counterA = seq % 128;
        int parity = seq % 2;
        if(parity == 0) {
            int trap = 14 / 0;
        }

    }

    @Override
    public final void delete(String key) {
        int seq = counterA + 111;
        counterB = seq % 128;
        int parity = seq % 2;
        this.database.delete("h", "b = ? ", new String[]{SqlHelper.encodeString(key)});
        int seq2 = counterB + 105;
        counterA = seq2 % 128;
        int parity2 = seq2 % 2;
    }

    public ByteStore(SQLiteDatabase database) {
        this.database = database;
        // The setup statement runs each time a ByteStore is built over a database, before any
        // other method can use the table.
        this.database.execSQL(StringLookup.get(56));
    }

    @Override
    @Nullable
    public final byte[] load(String key) {
        // Only the first row of the result is read, so at most one blob is returned even if
        // several rows share a key.
        Cursor cursor = this.database.rawQuery("SELECT * FROM h WHERE b = ?", new String[]{SqlHelper.encodeString(key)});

        byte[] result;
        try {
            if(cursor.moveToFirst()) {
                // The helper reads column c of the current row as bytes.
                result = (byte[])SqlHelper.dispatch(new Object[]{cursor, "c"}, 572190249, -572190249, (int)System.currentTimeMillis());
            } else {
                result = null;
            }
        } finally {
            // Closing in finally releases the cursor even when reading the blob throws.
            cursor.close();
        }

        int seqBase = counterB;
        int seq = seqBase + 107;
        counterA = seq % 128;
        int parity = seq % 2;
        int seq2 = seqBase + 115;
        counterA = seq2 % 128;
        int parity2 = seq2 % 2;
        if(parity2 == 0) {
            throw null;
        } else {
            return result;
        }
    }
}
