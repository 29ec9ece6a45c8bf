/*
 * Task event built from a task, an interceptor and its decision; none of these arguments is kept.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.belritra.client.Interceptor2
import com.belritra.datacapture.core.internal.module.https.belritra.client.InterceptorDecision

internal class InterceptResultEvent(task: HttpsTaskBase, interceptor: Interceptor2, result: InterceptorDecision) : TaskEvent
