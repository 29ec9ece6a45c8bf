/*
 * Persists StoredEntry records in SQLite table i, one row per converted challenge id. The
 * constructor creates the table if it is missing. save writes the key, challenge bytes, action
 * code and entry key, and delete removes rows by the encoded key. loadAll reads every row and
 * skips any row that fails to decode.
 */
package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.fensatia.sdk.internal.ChallengeModels.ActionType
import com.fensatia.sdk.internal.ChallengeModels.ChallengeMessage

internal class SqliteEntryStore(private val database: SQLiteDatabase) : EntryStore {

    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS i(" +
            "a TEXT UNIQUE NOT NULL PRIMARY KEY, " +
            "b BLOB NOT NULL," +
            "c BLOB NOT NULL," +
            "d TEXT NOT NULL" +
            ")")
    }

    override fun save(entry: StoredEntry) {
        val values = ContentValues()
        ColumnAccess.putEncodedString(values, "a", KeyCodec.toKey(entry.challenge.id))
        ColumnAccess.putBytes(values, "b", entry.challenge.bytes)
        ColumnAccess.putInt(values, "c", entry.action.code)
        ColumnAccess.putEncodedString(values, "d", entry.key)
        // CONFLICT_REPLACE means saving a challenge id that already exists overwrites the old row
        // instead of failing, so repeated saves leave one row per key.
        database.insertWithOnConflict("i", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun loadAll(): List<StoredEntry> {
        val entries = mutableListOf<StoredEntry>()
        // use closes the cursor even when reading throws.
        database.rawQuery("SELECT * FROM i", null).use { cursor ->
            while (cursor.moveToNext()) readEntry(cursor)?.let { entries.add(it) }
        }
        return entries
    }

    override fun delete(key: EntryKey) {
        // The key goes through KeyCodec.toKey and then ColumnAccess.encode, so it is compared
        // against column a in the same converted form used when building rows.
        database.delete("i", "a = ?", arrayOf(ColumnAccess.encode(KeyCodec.toKey(key))))
    }

    companion object {
        /**
         * A DecodeException turns the row into null, so loadAll drops that row and keeps reading
         * the others. Any other exception still propagates.
         */
        private fun readEntry(cursor: Cursor): StoredEntry? = try {
            val bytes = ColumnAccess.readBytes(cursor, "b")
            val code   = ColumnAccess.readInt(cursor, "c")
            val key    = ColumnAccess.readDecodedString(cursor, "d")
            val challenge = ChallengeMessage.fromBytes(bytes)
            val action = ActionType.fromCode(code)
            StoredEntry(challenge, action, key)
        } catch (_: DecodeException) { null }
    }
}
