/*
 * Carries an IOException as its cause within the HttpsException hierarchy.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException

internal class CloseFailedException(cause: IOException) : HttpsException(cause)
