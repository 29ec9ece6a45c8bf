/*
 * Thrown by ConnectionOpener when a configuration or connection cast fails.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

internal class TypeMismatchException(cause: ClassCastException) : HttpsException(cause)
