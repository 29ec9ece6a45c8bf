package com.fensatia.sdk.internal;

/** Progress of a forward sync, as SyncStateHolder keeps it and the call-to-action service maps it. */
enum SyncState {
    SYNCING,
    SYNCED,
    ERROR
}
