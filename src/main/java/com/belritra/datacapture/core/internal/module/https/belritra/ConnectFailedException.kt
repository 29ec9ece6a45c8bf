/*
 * Thrown by BelritraHttpsConnection.connect when the underlying connect fails.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException

internal class ConnectFailedException(cause: IOException) : HttpsException(cause)
