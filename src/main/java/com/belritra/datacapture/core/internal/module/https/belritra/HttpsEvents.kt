package com.belritra.datacapture.core.internal.module.https.belritra

/**
 * Something that happened in the HTTPS client.
 */
interface HttpsEvent

fun interface HttpsEventListener {
    fun onEvent(event: HttpsEvent)
}

/** An event of one task. */
internal interface TaskEvent : HttpsEvent
