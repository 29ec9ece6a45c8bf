/*
 * Wraps an UnknownServiceException; HttpsTask throws it when opening either response stream fails.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import java.net.UnknownServiceException

internal class UnknownServiceFailure(cause: UnknownServiceException) : HttpsFailure(cause)
