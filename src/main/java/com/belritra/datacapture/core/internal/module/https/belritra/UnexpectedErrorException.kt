/*
 * Wraps any Throwable, checked or not, as an HttpsException cause.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

internal class UnexpectedErrorException(cause: Throwable) : HttpsException(cause)
