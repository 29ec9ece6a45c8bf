/*
 * Calls the session delegate's didComplete once a task's status changes to failed or
 * response-ready.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.listeners

import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.belritra.FailedStatus
import com.belritra.datacapture.core.internal.module.https.belritra.StatusChangeEvent
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsEvent
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsEventListener
import com.belritra.datacapture.core.internal.module.https.belritra.ResponseReadyStatus
import java.lang.ref.WeakReference

internal class DelegateCompletionListener(
    session: NativeHttpsSession,
) : HttpsEventListener {

    /**
     * The session is held weakly, so this listener does not keep it alive.
     */
    private val sessionRef: WeakReference<NativeHttpsSession> = WeakReference(session)

    override fun onEvent(event: HttpsEvent) {
        // Once the session has been collected, every event is ignored.
        val nonNullSession = sessionRef.get() ?: return
        // Events that are not StatusChangeEvent are ignored.
        val completionEvent = event as? StatusChangeEvent ?: return

        // Other statuses do not notify the delegate, and a null delegate means nothing happens for
        // either status.
        if (completionEvent.status is FailedStatus || completionEvent.status is ResponseReadyStatus) {
            nonNullSession.delegate?.didComplete(
                nonNullSession,
                completionEvent.task,
            )
        }
    }
}
