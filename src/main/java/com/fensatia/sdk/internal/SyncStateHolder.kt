package com.fensatia.sdk.internal

internal class SyncStateHolder {

    /**
     * Starts SYNCED, so the first non-empty delta begins a sync.
     */
    private var state = SyncState.SYNCED

    @Synchronized
    fun currentState() = state

    @Synchronized
    fun updateState(newState: SyncState) {
        state = newState
    }
}
