/*
 * A SessionTask built from an HttpsException; the exception is not stored.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

internal class ErrorSessionTask(exception: HttpsException) : SessionTask
