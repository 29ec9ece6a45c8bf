/*
 * Keeps one smart message status for each origin, uid and content in a single SQLite table, with
 * uid and content stored as Base64 text. Building the store vacuums the database and then creates
 * the table. After that, every operation matches rows on origin id plus the two encoded strings.
 * Delete and update call find first and do nothing when it returns null.
 */
package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.fensatia.sdk.smartmessage.SmartMessageStatus

internal class ContentStatusStore(private val database: SQLiteDatabase) :
    StatusStore {

    /**
     * VACUUM runs on every construction, before the table exists. SQLite rejects VACUUM inside an
     * open transaction, so the database must not be in one here.
     */
    init {
        vacuum()
        createTable()
    }

    private fun vacuum() {
        database.execSQL(
            """
            VACUUM
        """
        )
    }

    /**
     * Uniqueness covers only d and e, not the origin c. Inserting the same uid and content under a
     * second origin therefore replaces the first row instead of adding another.
     */
    private fun createTable() {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS "a" (
                "a" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                "b" INTEGER NOT NULL DEFAULT 0,
                "c" INTEGER NOT NULL,
                "d" TEXT NOT NULL,
                "e" TEXT NOT NULL,
                UNIQUE(d, e) ON CONFLICT REPLACE
            )
        """
        )
    }

    override fun find(
        origin: ContentDescription,
        uid: String,
        content: String
    ): SmartMessageStatus? =
        database.rawQuery(
            """
            SELECT 
            b 
            FROM a 
            WHERE c = ? 
            AND d = ? 
            AND e = ? 
        """, arrayOf(
                origin.id().toString(),
                Base64.encodeToString(uid.toByteArray(), Base64.DEFAULT),
                Base64.encodeToString(content.toByteArray(), Base64.DEFAULT)
            )
        ).use {
            // With no matching row the result is null. Otherwise column b of the first row is
            // turned back into a status.
            if (it.count <= 0) {
                null
            } else {
                it.moveToFirst()
                SmartMessageStatus.fromInteger(it.getInt(0))
            }
        }

    override fun insert(
        status: SmartMessageStatus,
        origin: ContentDescription,
        uid: String,
        content: String
    ) {
        ContentValues().apply {
            put("b", status.value)
            put("c", origin.id())
            // This encoding must match the one in find, delete and update, because rows are
            // compared on this exact Base64 text, including the line break that DEFAULT adds.
            put("d", Base64.encodeToString(uid.toByteArray(), Base64.DEFAULT))
            put("e", Base64.encodeToString(content.toByteArray(), Base64.DEFAULT))
        }.also {
            database.insert("a", null, it)
        }
    }

    override fun delete(
        origin: ContentDescription,
        uid: String,
        content: String
    ) {
        find(origin, uid, content)?.also {
            database.delete(
                "a", """
            c = ? 
            AND d = ? 
            AND e = ? 
        """, arrayOf(
                    origin.id().toString(),
                    Base64.encodeToString(uid.toByteArray(), Base64.DEFAULT),
                    Base64.encodeToString(content.toByteArray(), Base64.DEFAULT)
                )
            )
        }
    }

    override fun update(
        status: SmartMessageStatus,
        origin: ContentDescription,
        uid: String,
        content: String
    ): SmartMessageStatus? =
        find(origin, uid, content)?.let {
            ContentValues().apply {
                put("b", status.value)
            }.also {
                database.update(
                    "a", it, """
            c = ? 
            AND d = ? 
            AND e = ? 
        """, arrayOf(
                        origin.id().toString(),
                        Base64.encodeToString(uid.toByteArray(), Base64.DEFAULT),
                        Base64.encodeToString(content.toByteArray(), Base64.DEFAULT)
                    )
                )
            }
            // Reached only when find saw a row, so update never creates one. The caller gets back
            // the new status, not the old one.
            status
        }

    companion object
}
