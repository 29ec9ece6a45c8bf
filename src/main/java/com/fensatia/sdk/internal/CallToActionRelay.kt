/*
 * Forwards service callbacks to a CallToActionSyncListener, passing the service along and posting
 * every listener call through the TaskRunner. Item lists are converted with config and the service
 * id before posting, so conversion runs on the calling thread.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToActionSyncListener

internal class CallToActionRelay(
    private val listener: CallToActionSyncListener,
    private val service: Service,
    private val config: CallToActionConfig,
    private val runner: TaskRunner,
) : ServiceCallback {

    override fun onStart() {
        runner.post { listener.onStart(service) }
    }

    override fun onUpdate(event: UpdateEvent) {
        val added = config.convert(event.added(), serviceId())
        // Removed items are reported only by their described names and are not converted.
        val removed = ItemNames.names(event.removed())
        runner.post { listener.onUpdate(service, added, removed) }
    }

    override fun onComplete(items: List<TransitionGroup.Item>) {
        val ctas = config.convert(items, serviceId())
        runner.post { listener.onComplete(service, ctas) }
    }

    override fun onError(error: Error) {
        runner.post { listener.onError(service, error) }
    }

    private fun serviceId(): String = service.serviceId
}
