/*
 * Sends each event to the client's listeners one at a time, in set order, on the calling thread.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client

import com.belritra.datacapture.core.internal.module.https.belritra.HttpsEvent
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsEventListener

class TaskEventDispatcher(
    private val client: HttpClient,
) : HttpsEventListener {
    override fun onEvent(event: HttpsEvent) {
        // Listeners are called synchronously, so a slow listener delays the sender, which is a
        // pool thread in HttpClient.
        client.listeners.forEach { listener ->
            // A failing listener must not keep the others from being notified.
            try {
                listener.onEvent(event)
            } catch (e: Throwable) {
            }
        }
    }
}
