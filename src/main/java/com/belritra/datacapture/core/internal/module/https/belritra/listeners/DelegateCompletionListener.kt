package com.belritra.datacapture.core.internal.module.https.belritra.listeners

import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.belritra.FailureResult
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsCompletionEvent
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsEvent
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsEventListener
import com.belritra.datacapture.core.internal.module.https.belritra.SuccessResult
import java.lang.ref.WeakReference

internal class DelegateCompletionListener(
    session: NativeHttpsSession,
) : HttpsEventListener {

    /**
     * The session is held weakly so this listener does not keep it alive. Once it is collected,
     * events are ignored.
     */
    private val sessionRef: WeakReference<NativeHttpsSession> = WeakReference(session)

    override fun onEvent(event: HttpsEvent) {
        val nonNullSession = sessionRef.get() ?: return
        val completionEvent = event as? HttpsCompletionEvent ?: return

        // Only completions with a failure or success status reach the delegate. Other statuses are
        // dropped.
        if (completionEvent.status is FailureResult || completionEvent.status is SuccessResult) {
            nonNullSession.delegate?.didComplete(
                nonNullSession,
                completionEvent.task,
            )
        }
    }
}
