/*
 * Persists StoredEntry values in SQLite table j, with one row per code and scope id. The table is
 * created when the store is constructed. find reads column d where b and c equal the Base64 of the
 * UTF-8 code and scope id. remove deletes the matching row only when find locates one.
 */
package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Base64

internal class SqlitePushStore(private val database: SQLiteDatabase) : EntryStore {

    init {
        createTable()
    }

    override fun remove(code: String, scope: EntryScope) {
        // The lookup gates the delete, so removing an absent entry issues no delete statement.
        find(code, scope)?.also {
            database.delete(
                    "j",
                    """
            b = ? AND c = ?
        """,
                    arrayOf<String>(encodeValue(code), encodeValue(scope.id().toString()))
            )
        }
    }

    override fun save(entry: StoredEntry) {
        // An entry with an empty value is skipped, so it neither creates nor overwrites a row.
        if (entry.value().isEmpty()) {
            return
        }
        val values = ContentValues()
        values.putText("b", entry.key())
        values.putText(
                "c",
                entry.scope().id().toString()
        )
        values.putText(
                "d",
                entry.value()
        )
        // The insert names no conflict algorithm, so the table's UNIQUE(b, c) ON CONFLICT REPLACE
        // applies. A second save for the same key and scope replaces the earlier row instead of
        // failing.
        database.insert(
                "j",
                null,
                values
        )
    }

    override fun find(code: String, scope: EntryScope): StoredEntry? {
        // Base64.DEFAULT output ends with a newline. Stored b and c values must carry the
        // identical encoding, or this WHERE clause matches nothing.
        val args = arrayOf(
                Base64.encodeToString(code.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
                Base64.encodeToString(
                        scope
                                .id()
                                .toString()
                                .toByteArray(Charsets.UTF_8),
                        Base64.DEFAULT
                )
        )
        return database.rawQuery(
                """
            SELECT
                d
            FROM j
            WHERE b = ? AND c = ?
        """,
                args
        ).use { cursor ->
            if (cursor.count > 0) {
                // Only the first row is read, and the unique constraint on b and c allows at most
                // one.
                cursor.moveToFirst()
                val token = StoredEntryRecord(
                        code,
                        scope,
                        cursor.readDecodedString("d")
                )
                token
            } else {
                null
            }
        }
    }

    private fun createTable() {
        // IF NOT EXISTS makes this a no-op on a database that already has the table, so existing
        // rows survive construction.
        database.execSQL(
                """
            CREATE TABLE IF NOT EXISTS "j" (
                "a" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                "b" TEXT NOT NULL,
                "c" TEXT NOT NULL,
                "d" TEXT NOT NULL,
                UNIQUE(b, c) ON CONFLICT REPLACE
            )
        """
        )
    }

    companion object
}
