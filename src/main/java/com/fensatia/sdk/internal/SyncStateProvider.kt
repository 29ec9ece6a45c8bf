package com.fensatia.sdk.internal

/**
 * Where the user notification sync stands.
 */
interface SyncStateProvider {
    val syncStatus: SyncStatus
}

enum class SyncStatus {
    SYNCING,
    SYNCED,
    ERROR,
}
