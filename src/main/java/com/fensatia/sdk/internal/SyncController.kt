/*
 * Applies each sync update by building a SyncDelta from the payload's current items and latest
 * entries, storing both item lists, and then moving the shared SyncStateHolder between SYNCED and
 * SYNCING. A non-empty delta while idle starts a sync. Further non-empty deltas are forwarded as
 * progress. The first empty delta while syncing marks the state SYNCED and reports all stored
 * items.
 */
package com.fensatia.sdk.internal

internal class SyncController(
    private val holder: SyncStateHolder,
    private val itemStore: SyncItemStore,
    private val progressListener: SyncProgressListener
) : SyncUpdateHandler {

    override fun onSyncMessage(update: SyncProtocol.Update) {
        val current = update.payload().current().items()
        val latest = update.payload().latest().entries()
        val delta =
                SyncDelta(
                        current,
                        latest
                )
        // Items are stored before resolve, so the list that finishSync passes to onSyncCompleted
        // already contains this message's items.
        storeItems(delta)
        resolve(delta)
    }

    override fun isSyncInProgress() = holder.currentState() == SyncState.SYNCING

    private val isSyncing: Boolean
        get() = holder.currentState() == SyncState.SYNCING

    // Starts a sync on a non-empty delta and finishes it once an empty delta arrives.
    private fun resolve(delta: SyncDelta) {
        when {
            // An empty delta while idle falls through, and nothing is reported.
            !isSyncing -> if (!listsEmpty(delta)) beginSync(delta)
            listsEmpty(delta) -> finishSync()
            else -> deliverUpdate(delta)
        }
    }

    private fun deliverUpdate(delta: SyncDelta) {
        progressListener.onSyncUpdate(delta)
    }

    private fun beginSync(delta: SyncDelta) {
        // The state is set before listeners are called, so isSyncInProgress already returns true
        // inside onSyncStarted.
        holder.updateState(SyncState.SYNCING)
        progressListener.onSyncStarted()
        deliverUpdate(delta)
    }

    private fun finishSync() {
        holder.updateState(SyncState.SYNCED)
        progressListener.onSyncCompleted(itemStore.items())
    }

    private fun storeItems(delta: SyncDelta) {
        itemStore.storePrimary(delta.primaryItems())
        itemStore.storeSecondary(delta.secondaryItems())
    }

    private fun listsEmpty(delta: SyncDelta): Boolean {
        return delta.primaryItems().isEmpty() && delta.secondaryItems().isEmpty()
    }
}
