/*
 * Gives an IOException cause its own HttpsException type, apart from the other wrappers.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException

internal class StreamFailedException(cause: IOException) : HttpsException(cause)
