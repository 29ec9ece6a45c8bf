/*
 * Thrown by ConnectionOpener for IOExceptions raised while the connection is opened.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException

internal class RequestFailedException(cause: IOException) : HttpsException(cause)
