/*
 * OkHttp interceptor that passes each request on unchanged and logs the status code and URL of any
 * response at or above 400, then returns the response as is.
 */
package ch.app

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ErrorLoggingInterceptor @Inject constructor(
    val logger: Logger2
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val responseInner: Response = chain.proceed(request)

        // Covers both client (4xx) and server (5xx) errors.
        if (responseInner.code >= ERROR_STATUS_CODE) {
            logger.info("ErrorLoggingInterceptor - Http Request Fail! Status Code: ${responseInner.code} Url: ${request.url}")
        }

        return responseInner
    }

    companion object {
        const val ERROR_STATUS_CODE = 400
    }
}
