package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.NativeHttpsError
import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTaskState

/**
 * An HTTPS request as the client runs it.
 */
internal abstract class HttpsTaskBase : NativeHttpsTask() {
    abstract val id: Int
    abstract val request: NativeHttpsRequest
    abstract val response: NativeHttpsResponse?
    abstract val error: NativeHttpsError?
    abstract val state: NativeHttpsTaskState
    abstract val progress: Float

    abstract fun fail(exception: MessageException)

    abstract fun start()
}

/** The result of a task, kept by the session. */
internal interface SessionTask
