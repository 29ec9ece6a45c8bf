/*
 * Forwards each call-to-action sync event, with its arguments unchanged, to the listeners returned
 * by listeners(). Before forwarding, every callback first checks whether the list is empty and
 * logs a warning. An event with no listeners is therefore logged and then dropped.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionSyncListener
import app.guard.L

internal class CallToActionSyncNotifier : ListenerList<CallToActionSyncListener>(),
    CallToActionSyncListener {

    // Logs a message when no listener is registered.
    private fun checkListeners() {
        // The check runs on every event rather than once, so each callback that arrives while
        // nothing is registered adds its own warning.
        if (listeners().isEmpty()) {
            SdkLog.log(android.util.Log.WARN, L.a(2208))
        }
    }
    override fun onStart(service: Service) {
        checkListeners()
        listeners().forEach { it.onStart(service) }
    }

    override fun onUpdate(
        service: Service,
        completed: List<CallToAction>,
        removal: List<String>
    ) {
        checkListeners()
        listeners().forEach { it.onUpdate(service, completed, removal) }
    }

    override fun onComplete(service: Service, completed: List<CallToAction>) {
        checkListeners()
        listeners().forEach { it.onComplete(service, completed) }
    }

    override fun onError(service: Service, error: com.fensatia.sdk.Error) {
        checkListeners()
        listeners().forEach { it.onError(service, error) }
    }
}
