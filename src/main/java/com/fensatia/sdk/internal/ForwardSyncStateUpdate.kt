package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.ForwardSync.SyncPayload

/**
 * The payloads added to and removed from the forward sync store.
 */
data class ForwardSyncStateUpdate(
    val added: List<SyncPayload>,
    val removed: List<SyncPayload>,
)
