/*
 * Manages the tables of one SQLite database opened from a Context: listing them from
 * sqlite_master, dropping them and handing out Table handles. Handles are cached by name in
 * tables, which openTable fills, drop clears and TableRegistry lets each SqliteTable update. Every
 * access to that map synchronizes on SqliteTableManager.class, so the lock is shared by all
 * instances.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.guard.L;

public class SqliteTableManager implements TableManager {
    final Map<String, Table> tables = new HashMap<>();

    private final SQLiteDatabase database;

    private final TableRegistry registry = new TableRegistry();

    // Returns the table names of the manager passed as the first element; the int arguments are not used.
    public static Object tableNamesOf(Object[] args, int key, int check, int hash) {
        return ((SqliteTableManager) args[0]).tableNames();
    }

    public SqliteTableManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; the database is created if it does not exist.
        this.database = context.openOrCreateDatabase(L.a(3991), 0, null);
    }

    @Override
    public final void drop(String tableName) throws StoreException {

        // Names must match a listTables entry exactly; an unlisted name throws
        // UnknownTableException before any SQL runs.
        if (!Arrays.asList(this.tableNames()).contains(tableName)) {
            throw new UnknownTableException(tableName);
        } else {
            // The name is concatenated into the SQL only after it has matched one of the listed
            // names.
            database.execSQL("DROP TABLE IF EXISTS " + tableName);
            synchronized(SqliteTableManager.class) {
                tables.remove(tableName);
            }

        }
    }

    private String[] tableNames() {
        List list =  this.listTables();
        return (String[]) list.toArray(new String[list.size()]);

    }

    public final List<String> listTables() {
        List<String> tables = new ArrayList<>(1);
        Cursor cursor = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name!='android_metadata' order by name",
                (String[]) null);

        try {
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // never runs and an empty list is returned.
            cursor.moveToFirst();

            while(!cursor.isAfterLast()) {
                tables.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();
            }
        }finally {
            cursor.close();
        }

        return tables;
    }

    @Override
    public final Table getTable(String tableName) throws StoreException {
        return this.openTable(tableName);
    }

    private Table openTable(String name) throws StoreException {
        // Queries the table list; the result is not used.
        Arrays.asList(this.tableNames());
        synchronized(SqliteTableManager.class) {
            Table table = tables.get(name);
            if (table == null) {
                // A handle is built for any uncached name and reused by later calls, so callers
                // share one Table per name.
                table = new SqliteTable(database, name, registry);
                tables.put(name, table);
            }

            return table;
        }
    }

    /**
     * Passed to every SqliteTable this manager creates, so each table can add or remove its own
     * entry in tables under the same lock.
     */
    public final class TableRegistry {

        public final void register( Table table) {
            synchronized(SqliteTableManager.class) {
                try {
                    // If name() throws LookupException, the table is left out of the map and the
                    // error is dropped.
                    tables.put(table.name(), table);
                } catch (LookupException ignored) {
                }
            }
        }

        public final void unregister( Table table) {
            synchronized(SqliteTableManager.class) {
                try {
                    tables.remove(table.name());
                } catch (LookupException ignored) {
                }
            }
        }
    }
}
