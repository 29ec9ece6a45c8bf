package com.fensatia.sdk.internal

/**
 * Where a service's user-notification sync stands.
 */
interface SyncStateProvider {
    val syncStatus: SyncState
}
