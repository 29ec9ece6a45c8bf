package com.fensatia.sdk.internal

/**
 * Where the call-to-action sync stands: SyncStateHolder keeps one, SyncController moves it.
 */
enum class SyncState {
    SYNCING,
    SYNCED,
    ERROR,
}
