/*
 * Downloads a URL into a caller-supplied temporary file with OkHttp's secure client. The request
 * carries headers from the arguments and any WebView cookies stored for that URL. The result comes
 * back asynchronously through a callback instead of a return value.
 */
package ch.app

import android.webkit.CookieManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class FileDownloader @Inject constructor(
        private val httpClient: HttpClients,
        val logger: Logger2
) : FileDownloader2 {
    /**
     * Each path ends in exactly one call to onResponseReceived. A network failure, a
     * non-successful status or a failed write each yield an empty response. Only a fully written
     * file yields success with tmpFile and the response headers as a multimap.
     */
    override fun download(onResponseReceived: (HttpResponse<File?>) -> Unit, url: String, userAgent: String?,
                          authorization: String?, sessionCookie: String?, tmpFile: File) {
        val request = buildRequest(url, userAgent, sessionCookie)
        httpClient.secureClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logger.info(e.message ?: "")
                onResponseReceived(HttpResponse.empty())
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    try {
                        FileOutputStream(tmpFile).use { output ->
                            output.write(response.body?.bytes())
                            output.flush()
                            output.close()
                        }
                    } catch (e: IOException) {
                        logger.info(e.message ?: "")
                        onResponseReceived(HttpResponse.empty())
                        // Returning here stops the success callback below from firing a second
                        // time after the empty response.
                        return
                    }
                    onResponseReceived(HttpResponse.success(tmpFile, response.headers.toMultimap()))
                } else {
                    // The unsuccessful response is closed here because its body is never read.
                    response.close()
                    onResponseReceived(HttpResponse.empty())
                }
            }
        })
    }

    /**
     * The User-Agent header is added whenever the argument is non-null, even if empty, but
     * Authorization is added only when the argument is non-empty.
     */
    private fun buildRequest(url: String, userAgent: String?, authorization: String?): Request {
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        if (userAgent != null) {
            requestBuilder.addHeader("User-Agent", userAgent)
        }
        if (authorization != null && authorization.isNotEmpty()) {
            requestBuilder.addHeader("Authorization", authorization)
        }

        // Cookies come from the shared WebView CookieManager, so cookies stored by web content are
        // sent with the download; a null or empty value adds no Cookie header.
        val cookies = CookieManager.getInstance().getCookie(url)
        if (cookies == null || cookies.isEmpty()) {
            return requestBuilder.build()
        }

        return requestBuilder.addHeader("Cookie", cookies).build()
    }
}
