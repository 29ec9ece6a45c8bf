/*
 * Thrown by getHeaderFields when reading the response headers fails.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException

internal class HeaderReadException(cause: IOException) : HttpsException(cause)
