/*
 * Thrown by ConnectionOpener when the request URL cannot be parsed.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.net.MalformedURLException

internal class InvalidUrlException(cause: MalformedURLException) : HttpsException(cause)
