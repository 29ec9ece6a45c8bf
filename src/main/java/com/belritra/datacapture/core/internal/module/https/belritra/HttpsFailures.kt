package com.belritra.datacapture.core.internal.module.https.belritra

import java.io.IOException
import java.net.SocketTimeoutException

internal class ConnectionFailure(cause: IOException) : HttpsFailure(cause)

internal class IoFailure(cause: IOException) : HttpsFailure(cause)

internal class NetworkFailure(cause: IOException) : HttpsFailure(cause)

internal class TimeoutFailure(cause: SocketTimeoutException) : HttpsFailure(cause)

internal class UnexpectedFailure(cause: Throwable) : HttpsFailure(cause)

internal class DisconnectFailure(cause: IOException) : HttpsFailure(cause)
