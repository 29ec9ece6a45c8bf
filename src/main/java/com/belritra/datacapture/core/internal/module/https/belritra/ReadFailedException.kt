/*
 * Wraps an IOException cause as an HttpsException of its own type.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException

internal class ReadFailedException(cause: IOException) : HttpsException(cause)
