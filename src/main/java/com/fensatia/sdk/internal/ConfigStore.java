/*
 * Keeps ConfigEntry records in a SQLite table and serves reads from an in-memory ConfigCache.
 * Construction creates the table and then, inside one transaction, adds the SEQUENCE column when a
 * check on it returns false. A write goes to the database first and reaches the cache only when
 * the insert returns a row id. Each read first makes sure the cache has been loaded from the
 * database. Every public read and write method is synchronized on the store.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

import static app.guard.StringLookup.lookup;

public class ConfigStore implements ConfigRepository, ConfigListener {
  private static final String TAG = "setVerticalScrollbarPosition";

  /**
   * Table and column names are single letters, and TABLE and VALUE are both b, so b names both the
   * table and its unique key column.
   */
  private static final String TABLE = "b";
  private static final String ID = "a";
  private static final String VALUE = "b";
  private static final String PAYLOAD = "c";
  private static final String METADATA = "d";
  private static final String NONCE = "e";
  private static final String KIND = "f";
  private static final String SEQUENCE = "g";

  private final SQLiteDatabase database;
  private final ConfigCache cache;

  public ConfigStore(SQLiteDatabase database, ConfigCache cache) {
    this.database = database;
    this.cache = cache;

    // Schema setup runs during construction, so the table exists before the first put or get.
    initialize();
  }

  private void initialize() {
    createTable();
    // Must follow createTable, because the ALTER TABLE inside needs the table to exist.
    migrateColumns();
  }

  // Loads the cache from the database if it has not been loaded yet.
  private static Object ensureLoaded(Object[] args) {
    // args[0] must be a ConfigStore; any other object throws ClassCastException here.
    final ConfigStore store = (ConfigStore) args[0];
    if (!store.cache.isLoaded())
      store.cache.load(store.database);
    return null;
  }

  /**
   * The three int arguments are ignored, and only args is forwarded.
   */
  public static Object dispatch(Object[] args, int first, int second, int third) {
    return ensureLoaded(args);
  }

  private void createTable() {
    // VALUE is TEXT UNIQUE NOT NULL, so with CONFLICT_REPLACE a second insert for the same key
    // replaces the earlier row.
    database.execSQL(String.format(
        "CREATE TABLE IF NOT EXISTS %s(%s INTEGER PRIMARY KEY, %s TEXT UNIQUE NOT NULL, " +
            "%s BLOB NOT NULL, %s BLOB, %s BLOB NOT NULL, %s BLOB NOT NULL, "   +
            "%s BLOB NOT NULL)",
        TABLE, ID, VALUE, PAYLOAD, METADATA, NONCE, KIND, SEQUENCE));
  }

  private void migrateColumns() {
    final String name = lookup(3904);
    database.beginTransaction();
    try {
      // The result is cast to Boolean, so a null return fails on unboxing; the column is added
      // only when it is false.
      if (!((Boolean) ConfigTable.invoke(new Object[] { database, name, SEQUENCE },
          -1832830520, 1832830521, (int) System.currentTimeMillis()))) {
        // The x'0000' default lets rows that already exist satisfy NOT NULL.
        database.execSQL(String.format(
            "ALTER TABLE %s ADD COLUMN %s BLOB NOT NULL DEFAULT x'0000'",
            TABLE, SEQUENCE));

        final ContentValues values = new ContentValues();
        ConfigTable.putString(values, PAYLOAD, "0");
        ConfigTable.putInt(values, SEQUENCE, 0x107);
        // A null where clause updates every row, setting PAYLOAD and SEQUENCE on each one.
        database.updateWithOnConflict(TABLE, values, null, null, SQLiteDatabase.CONFLICT_REPLACE);
      }
      database.setTransactionSuccessful();
    } finally {
      // If the ALTER or the update throws, the transaction ends without being marked successful,
      // so both are rolled back.
      database.endTransaction();
    }
  }

  @Override
  public final synchronized void put(ConfigEntry entry) {
    // insertWithOnConflict returns -1 on failure, and in that case the cache keeps its old value.
    if (isInserted(insert(entry)))
      cache.put(entry.key, entry);
  }

  @Nullable
  @Override
  public final synchronized ConfigEntry get(String key) {
    // Loads the cache on first use so the lookup below sees the stored rows.
    touch();

    return cache.get(key);
  }

  @Override
  public final synchronized Collection<ConfigEntry> getAll() {
    touch();

    return cache.getAll();
  }

  @Override
  public final synchronized List<String> keys() {
    touch();

    return cache.keys();
  }

  @Override
  public final synchronized void sync(
      ColumnTranslator readTranslator, ColumnTranslator writeTranslator, List<String> keys) {

    // readTranslator is checked before the entries are read and writeTranslator before they are
    // written back.
    ConfigTable.check(readTranslator);
    final Collection<ConfigEntry> entries = getAll();
    ConfigTable.check(writeTranslator);

    // Each entry goes back through put, which rewrites its row; the lock is reentrant, so calling
    // put here cannot deadlock.
    for (ConfigEntry entry : entries)
      put(entry);
  }

  private static boolean isInserted(long id) {
    return id != -1;
  }

  private long insert(ConfigEntry entry) {
    final ContentValues values = new ContentValues();
    ConfigTable.invoke(new Object[] { values, VALUE, entry.key },
        -2137953208, 2137953210, (int) System.currentTimeMillis());
    ConfigTable.putString(values, PAYLOAD, entry.payload);
    ConfigTable.putString(values, METADATA, entry.metadata);
    ConfigTable.putString(values, NONCE, entry.nonce);
    ConfigTable.putInt(values, KIND, entry.kind);
    ConfigTable.putInt(values, SEQUENCE, entry.sequence);

    return database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  @Override
  public final synchronized void remove(String key) {
    // The key is passed through ConfigTable.toKey before it is matched against VALUE.
    cache.remove(key);
    database.delete(TABLE, VALUE + " = ?", new String[] { ConfigTable.toKey(key) });
  }

  private void touch() {
    // The identity hash is passed on but ignored by dispatch.
    dispatch(new Object[] { this }, 1941331176, -1941331176, System.identityHashCode(this));
  }

}
