/*
 * Task event built from a task and an interceptor; neither argument is kept.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.belritra.client.Interceptor2

internal class InterceptEvent(task: HttpsTaskBase, interceptor: Interceptor2) : TaskEvent
