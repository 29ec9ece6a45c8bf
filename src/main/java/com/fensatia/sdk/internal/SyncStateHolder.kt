/*
 * Holds a single SyncState, initially SYNCED, and synchronized get and set make each update
 * visible across threads.
 */
package com.fensatia.sdk.internal

internal class SyncStateHolder : SyncStateProvider {

    private var state = SyncState.SYNCED

    @Synchronized
    fun currentState() = state

    override val syncStatus: SyncState
        get() = currentState()

    @Synchronized
    fun updateState(newState: SyncState) {
        state = newState
    }
}
