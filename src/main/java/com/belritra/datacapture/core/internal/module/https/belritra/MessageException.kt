/*
 * Builds an IOException from a plain message and wraps it.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException

internal class MessageException(message: String) : HttpsException(IOException(message))
