/*
 * Turns call-to-action listener events into calls on the injected callback. Each event first has
 * its service resolved from the action's serviceId. The success or error callback is then handed
 * to the thread dispatcher, so the callback runs wherever that dispatcher schedules it.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback

class CallToActionDispatcher(
    private val serviceLookup: ServiceLookup,
    private val threadDispatcher: Dispatcher,
    private val callback: InitiateCallToActionCallback
) : CallToActionListener {
    override fun onCallToAction(action: CallToAction) {
        // The service lookup runs on the calling thread, before dispatch; only the callback call
        // is deferred.
        val service = getService(action)
        threadDispatcher.dispatch {
            callback.onSuccess(service, action)
        }
    }

    override fun onCallToActionError(action: CallToAction, e: Error) {
        val service = getService(action)
        threadDispatcher.dispatch {
            callback.onError(service, e, action)
        }
    }

    private fun getService(action: CallToAction): Service {
        return serviceLookup.lookup(action.serviceId)
    }
}
