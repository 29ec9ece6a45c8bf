package com.fensatia.sdk.internal

/**
 * String values kept per code and scope.
 */
internal interface EntryStore {
    fun remove(code: String, scope: EntryScope)

    fun save(entry: StoredEntry)

    fun find(code: String, scope: EntryScope): StoredEntry?
}

interface EntryScope {
    fun id(): Int
}

interface StoredEntry {
    fun key(): String

    fun scope(): EntryScope

    fun value(): String
}

data class StoredEntryRecord(val key: String, val scope: EntryScope, val value: String) : StoredEntry {
    override fun key() = key

    override fun scope() = scope

    override fun value() = value
}
