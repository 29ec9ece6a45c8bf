package com.belritra.datacapture.core.internal.module.https.belritra

/**
 * Base of the failures of an HTTPS request; the cause tells what went wrong.
 */
internal abstract class HttpsException(cause: Throwable) : Exception(cause)
