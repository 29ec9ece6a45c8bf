/*
 * Room database implementation for a single table, ELS, at schema version 1, holding an integer id
 * primary key, a text date, a blob value and an integer iteration. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema and forwards
 * lifecycle events to registered callbacks. The invalidation tracker watches ELS alone,
 * clearAllTables empties it, and eventDao lazily builds the LogDao that callers share.
 */
package ch.clx.map.logging.databasestorage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ch.app.EventDao;
import ch.app.LogDao;

import app.guard.StringLookup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LogsDatabase_Impl extends LogsDatabase {
  /**
   * Volatile so the unlocked read in eventDao sees a fully constructed DAO once another thread has
   * published it.
   */
  public volatile EventDao _eventDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Creates ELS from SQL text obtained through StringLookup; its shape must agree with the
        // columns checked in onValidateSchema, or validation fails.
        _db.execSQL(StringLookup.get(1821));
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper, so a later open can tell
        // the schema changed even without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12be4708f4a79f2a2ec2f39f28e49d42')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ELS`");
        if (LogsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LogsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LogsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (LogsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LogsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LogsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The database reference is stored before the invalidation tracker is initialised and
        // before callbacks run, so both can already use it.
        LogsDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (LogsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LogsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LogsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Expected layout: every column is NOT NULL and id is the sole primary key column
        // (position 1, while 0 means not in the key); no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsELS = new HashMap<String, TableInfo.Column>(4);
        _columnsELS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsELS.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsELS.put("value", new TableInfo.Column("value", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsELS.put("iteration", new TableInfo.Column("iteration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysELS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesELS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoELS = new TableInfo("ELS", _columnsELS, _foreignKeysELS, _indicesELS);
        final TableInfo _existingELS = TableInfo.read(_db, "ELS");
        // Any difference from the table read from disk, including a missing table, gives a failed
        // result whose message shows the expected and found layouts.
        if (!_infoELS.equals(_existingELS)) {
          return new RoomOpenHelper.ValidationResult(false, "ELS(ch.clx.map.logging.databasestorage.LogEntity).\n"
                  + " Expected:\n" + _infoELS + "\n"
                  + " Found:\n" + _existingELS);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12be4708f4a79f2a2ec2f39f28e49d42", "c2c2280703ea99c7a73fa06fd09f0dd9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so invalidation is tracked on ELS only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ELS");
  }

  @Override
  public void clearAllTables() {
    final String _cleanupSql = StringLookup.get(4477);
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ELS`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletion into the main
      // database file; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // The looked-up cleanup statement runs only when no transaction is still open on this
      // connection, for example an outer one the caller began.
      if (!_db.inTransaction()) {
        _db.execSQL(_cleanupSql);
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, LogDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EventDao eventDao() {
    // Double-checked locking: the fast path skips the lock once a DAO exists, and the repeated
    // null test inside the lock keeps two racing threads from creating two LogDao objects.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new LogDao(this);
        }
        return _eventDao;
      }
    }
  }
}
