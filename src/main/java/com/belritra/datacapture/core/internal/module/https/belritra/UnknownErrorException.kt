/*
 * Thrown by ConnectionOpener for any exception its earlier catches miss.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

internal class UnknownErrorException(cause: Throwable) : HttpsException(cause)
