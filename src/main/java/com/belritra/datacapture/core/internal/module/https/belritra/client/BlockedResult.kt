/*
 * Marks an interceptor's refusal of a task, carrying the MessageException that HttpClient passes
 * to the task's fail call.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client

import com.belritra.datacapture.core.internal.module.https.belritra.MessageException

internal class BlockedResult(message: String) : InterceptorDecision {

    val error: MessageException = MessageException(message)

    override fun toString() = "Block{error=${error.message}}"
}
