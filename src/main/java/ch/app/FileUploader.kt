/*
 * Sends a file as a multipart form POST over the secure HTTP client and reports the outcome to a
 * callback. downloadFile builds the request with buildRequest and enqueues it without blocking.
 * The result comes back as an HttpResponse: success with the body text, error with the status
 * code, or empty when the call fails outright. buildRequest is public and can be used alone to
 * inspect or reuse the request.
 */
package ch.app

import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class FileUploader @Inject constructor(
    private val clientProvider: HttpClients,
    val logger: Logger2,
    val fileService: FileService,
    private val cookieManagerHttpCookieProvider: WebCookieProvider
) : FileDownloader3 {
    override fun downloadFile(
        onResponseReceived: (HttpResponse<String>) -> Unit,
        url: String, userAgent: String?, authToken: String?, file: File
    ) {
        val request = buildRequest(url, file, authToken, userAgent)
        // enqueue returns at once; OkHttp runs the callback later on its own dispatcher thread,
        // not on the caller's thread.
        clientProvider.secureClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logger.info("FileUploader failure - file not uploaded ${e.message}")
                // The exception is only logged; the callback gets an empty response, not the
                // error.
                onResponseReceived(HttpResponse.empty())
            }

            // A successful status goes to the callback as success, a missing body becoming "". An
            // error status goes to it as an error, without a body.
            override fun onResponse(call: Call, response: Response) {
                // On success, string() reads the whole body and closes it; on error, use closes
                // the response.
                onResponseReceived(
                    if (response.isSuccessful) HttpResponse.success(
                        response.body?.string() ?: "",
                        response.headers.toMultimap()
                    ) else response.use { HttpResponse.error(it.code, it.headers.toMultimap()) }
                )
            }
        })
    }

    fun buildRequest(
        url: String,
        file: File,
        authToken: String?,
        userAgent: String?
    ): okhttp3.Request {
        // The one form part is named "file", carries the file's own name and is sent as
        // application/octet-stream whatever its real type.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                FILE_PART_NAME,
                file.name,
                file.asRequestBody(DEFAULT_MIME_TYPE.toMediaTypeOrNull())
            )
            .build()

        return Request.Builder().url(url).post(requestBody).apply {
            // Optional headers are added only when non-null; for example, authToken "abc" gives
            // "Authorization: Bearer abc".
            authToken?.let { token -> addHeader("Authorization", "Bearer $token") }
            userAgent?.let { agent -> addHeader("User-Agent", agent) }
            // The Cookie header is always added, filled from the provider's cookies for this URL.
            addHeader("Cookie", cookieManagerHttpCookieProvider.getCookieHeader(url))
        }.build()
    }

    companion object {
        private const val FILE_PART_NAME = "file"
        private const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }
}
