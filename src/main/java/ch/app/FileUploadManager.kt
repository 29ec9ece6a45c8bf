package ch.app

import android.net.Uri
import ch.secure.map.browser.UserAgentProvider
import ch.clx.map.browser.file.upload.FileUploadError
import ch.clx.map.hardening.IHardeningProvider
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * FileUploadManager manages file upload operations.
 */
@Singleton
class FileUploadManager @Inject constructor(
    private val hardeningProvider: IHardeningProvider,
    private val fileService: FileService,
    private val logger: Logger2,
    private val fileUploader: FileDownloader3,
    private val userAgentProvider: UserAgentProvider,
) {
    /**
     * Holds only the latest upload. Each result is handled for the upload that was current when
     * its request was sent.
     */
    private val activeUpload = AtomicReference<ActiveUpload?>(null)

    private fun reportSuccess(upload: ActiveUpload, response: String) {
        logger.warn("FileUpload - File uploaded successfully")

        upload.response.resolve(
            ValueHolder(
                response
            )
        )
    }

    private fun reportFailure(upload: ActiveUpload) {
        logger.info("FileUpload - File upload failure")

        upload.response.reject(FileUploadError.UPLOAD_FAILED)
    }

    private fun startUpload() {
        // Any exception while fetching the file rejects the promise with FILE_NOT_FOUND, and no
        // request is sent.
        val file = try {
            fileService.getFile(activeUpload.get()!!.fileName)!!
        } catch (exception: Exception) {
            logger.info("FileUpload - file not found error")

            activeUpload.get()!!.response.reject(FileUploadError.FILE_NOT_FOUND)

            return
        }

        // The result arrives through handleHttpResponse, which settles the promise of the upload
        // that sent the request.
        val upload = activeUpload.get()!!
        fileUploader.downloadFile(
            { httpResponse: HttpResponse<String>? -> handleHttpResponse(upload, httpResponse) },
            activeUpload.get()!!.url,
            activeUpload.get()!!.userAgent,
            activeUpload.get()!!.token,
            file
        )
    }

    /**
     * A null response, an error status (it has no body) and a blank body all count as a failed
     * upload.
     */
    private fun handleHttpResponse(upload: ActiveUpload, httpResponse: HttpResponse<String>?) {
        val response = httpResponse?.body

        if (response.isNullOrBlank()) {
            reportFailure(upload)
        } else {
            reportSuccess(upload, response)
        }
    }

    fun upload(url: String, fileName: String, token: String?): PromiseChain<ValueHolder<String>> {
        val response = DeferredPromise<ValueHolder<String>>()
        val parsedUrl = Uri.parse(url)

        // An untrusted URL is rejected before activeUpload is set, so the current upload state
        // stays as it was.
        if (!hardeningProvider.isTrusted(parsedUrl)) {
            logger.info("FileUpload - url not trusted")

            response.reject(FileUploadError.URL_NOT_TRUSTED)

            return response
        }

        // The user agent is taken at request time.
        activeUpload.set(ActiveUpload(response, token, url, userAgentProvider.userAgent, fileName))

        startUpload()

        return response
    }

    private data class ActiveUpload(
        val response: DeferredPromise<ValueHolder<String>>,
        val token: String?,
        val url: String,
        val userAgent: String?,
        val fileName: String,
    )
}
