package com.belritra.datacapture.core.internal.module.https.belritra

/**
 * Base of the reasons an HTTPS task failed; the cause tells what went wrong.
 */
internal abstract class HttpsFailure(cause: Throwable) : Exception(cause)
