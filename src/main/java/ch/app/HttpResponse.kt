/*
 * Wraps an HTTP body and status code, built by factories: empty uses status -1, error has no body,
 * and success is fixed at 200. A 200 response with a null body still does not count as successful.
 */
package ch.app

import java.net.HttpURLConnection

import app.guard.L

class HttpResponse<T>(
    val body: T?,
    val statusCode: Int,
    headers: Map<String, List<String>>?
) {

    companion object {

        @JvmStatic
        fun <S> empty(): HttpResponse<S> {
            return HttpResponse<S>(null, -1, null)
        }

        @JvmStatic
        fun <S> error(statusCode: Int, headers: Map<String, List<String>>): HttpResponse<S> {
            return HttpResponse<S>(null, statusCode, headers)
        }

        @JvmStatic
        fun <S> success(
            result: S,
            responseHeaders: Map<String, List<String>>
        ): HttpResponse<S> {
            return HttpResponse<S>(result, HttpURLConnection.HTTP_OK, responseHeaders)
        }
    }

    /**
     * Looks up one header ignoring case and joins its values with commas. The result is null when
     * the header map is null or the header is absent.
     */
    val header =
        headers?.entries
            ?.firstOrNull { it.key.equals(L.a(4418), true) }
            ?.value
            ?.joinToString(",")

    fun isSuccessful() =
        this.statusCode == HttpURLConnection.HTTP_OK && this.body != null
}
