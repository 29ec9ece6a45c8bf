/*
 * Wraps a protocol error as an HttpsFailure; HttpsTask maps each ProtocolException to it.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

internal class ProtocolFailure(cause: Throwable) : HttpsFailure(cause)
