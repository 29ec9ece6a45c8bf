/*
 * Stores IdValue strings in SQLite table g, keyed by an encoded string key. The constructor runs a
 * stored SQL statement, and get, put and remove then query the database directly, without any
 * cache.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import static app.guard.StringLookup.lookup;

public final class IdStore implements IdRepository {
  private static final String TABLE = "g";
  private static final String VALUE = "b";
  private static final String PAYLOAD = "c";

  private final SQLiteDatabase database;

  public IdStore(SQLiteDatabase database) {
    this.database = database;
    database.execSQL(lookup(3139));
  }

  @Override
  public final void remove(String key) {
    database.delete(TABLE, VALUE + " = ?", new String[] { SqlHelper.encodeString(key) });
  }

  @Override
  @Nullable
  public final IdValue get(String key) {
    IdValue value;
    final Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE +
        " WHERE " + VALUE + " = ?", new String[] { SqlHelper.encodeString(key) });
    try {
      // With no matching row the result is null; otherwise only the PAYLOAD of the first row is
      // read.
      if (!cursor.moveToFirst())
        value = null;
      else {
        final String string = SqlHelper.readString(cursor, PAYLOAD);
        value = new IdValue(string);
      }
    } finally {
      // The cursor is closed in finally, so it is released even when reading throws.
      cursor.close();
    }
    return value;
  }

  @Override
  public final void put(String key, IdValue value) {
    final ContentValues values = new ContentValues();
    SqlHelper.dispatch(new Object[] { values, VALUE, key },
        -2137953208, 2137953210, (int) System.currentTimeMillis());
    SqlHelper.putString(values, PAYLOAD, value.value());

    // A row that conflicts with a constraint is replaced instead of raising an error.
    database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

}
