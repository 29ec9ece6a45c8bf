/*
 * Wraps an UnknownServiceException as the cause of an HttpsFailure.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.net.UnknownServiceException

internal class UnknownServiceErrorFailure(cause: UnknownServiceException) : HttpsFailure(cause)
