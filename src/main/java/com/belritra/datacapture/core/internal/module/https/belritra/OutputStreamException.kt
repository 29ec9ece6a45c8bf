/*
 * Thrown by openOutputStream when obtaining the request body stream fails.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException

internal class OutputStreamException(cause: IOException) : HttpsException(cause)
