/*
 * Room data access for LogEntry rows: an insertion adapter binds four columns, two shared delete
 * statements take one integer parameter each, and two queries read rows back. Each database method
 * first checks it is not inside a suspending transaction; writes run inside a database transaction
 * marked successful only after the statement completes, so a failure rolls it back. Query text for
 * the insert, the deletes and the maximum lookup comes from StringLookup.
 */
package ch.app;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.guard.StringLookup;

public final class LogDao implements EventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LogEntry> insertionAdapter;
    /**
     * Shared statements compile once and are reused; each use must acquire and then release, which
     * the delete methods do in their finally blocks.
     */
    public final SharedSQLiteStatement deleteExceptIterationStatement;
    public final SharedSQLiteStatement deleteBeyondLimitStatement;

    public LogDao(RoomDatabase db) {
        database = db;
        insertionAdapter = new EntityInsertionAdapter<LogEntry>(db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, LogEntry value) {
                stmt.bindLong(1, value.getId());
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindBlob(3, value.getValue());
                }
                stmt.bindLong(4, value.getIteration());
            }

            @Override
            public String createQuery() {
                return StringLookup.get(2453);
            }
        };
        deleteExceptIterationStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return StringLookup.get(2449);
            }
        };
        deleteBeyondLimitStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return StringLookup.get(2467);
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int getMaxIteration() {
        String sql = StringLookup.get(4408);
        int fallback = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteExceptIteration(final int iterationToKeep) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteExceptIterationStatement.acquire();
        statement.bindLong(1, iterationToKeep);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteExceptIterationStatement.release(statement);
        }
    }

    @Override
    public void insert(final LogEntry log) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(log);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<LogEntry> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ELS ORDER BY date ASC", 0);
        database.assertNotSuspendingTransaction();
        // Cursor and query are released in finally even if a column lookup throws, so a missing
        // column surfaces as an exception without leaking either.
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<LogEntry> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int iterationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iteration");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                byte[] value = cursor.isNull(valueIndex) ? null : cursor.getBlob(valueIndex);
                int iteration = cursor.getInt(iterationIndex);
                list.add(new LogEntry(id, date, value, iteration));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void deleteBeyondLimit(final int limit) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteBeyondLimitStatement.acquire();
        statement.bindLong(1, limit);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBeyondLimitStatement.release(statement);
        }
    }
}
