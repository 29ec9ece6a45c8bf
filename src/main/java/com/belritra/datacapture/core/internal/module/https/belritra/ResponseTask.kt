/*
 * A SessionTask that carries a finished NativeHttpsResponse as its response.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse

internal class ResponseTask(val response: NativeHttpsResponse) : SessionTask
