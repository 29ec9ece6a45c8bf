/*
 * Wraps an IllegalStateException whose message names the expected host and the host reached.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

internal class RedirectException(from: String, to: String) : HttpsException(
    IllegalStateException(
        "Request was routed from \"$from\" to \"$to\""
    )
)
