/*
 * Forwards sync observer events to a user notification listener for one service. Items are
 * converted with the service's id on the calling thread, and then the listener call is posted to
 * the executor. Listener callbacks therefore run wherever the executor runs, not on the sync
 * thread.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener

class NotificationSyncAdapter(
    private val listener: UserNotificationSyncListener,
    private val service: Service,
    private val converter: ItemConverter,
    private val executor: TaskExecutor
) : SyncObserver {

    override fun onItems(items: List<TransitionGroup.Item>) {
        val userItems = converter.convert(items, service.serviceId)
        executor.execute {
            listener.onComplete(service, userItems)
        }
    }

    override fun onPayload(payload: SyncPayload) {
        val userItems = converter.convert(payload.items, service.serviceId)
        // The payload version goes through the default mapper and reaches the listener as the
        // challenge argument of onUpdate.
        val challenge = Mappers.DEFAULT.convert(payload.version)
        executor.execute {
            listener.onUpdate(service, userItems, challenge)
        }
    }

    override fun onStart() {
        executor.execute {
            listener.onStart(service)
        }
    }

    override fun onFailure(e: com.fensatia.sdk.Error) {
        executor.execute {
            deliverError(this@NotificationSyncAdapter, e)
        }
    }

    companion object {
        private fun deliverError(adapter: NotificationSyncAdapter, e: com.fensatia.sdk.Error) {
            adapter.listener.onError(adapter.service, e)
        }
    }
}
