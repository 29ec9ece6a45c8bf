/*
 * Saves an attachment into the shared Downloads collection and opens it in a viewer, with at most
 * one download in flight. startDownload claims the activeDownload slot, checks the MIME type and
 * URL, asks the user to confirm and returns a promise that later steps settle. On approval or
 * granted permission, beginDownload hands a temp cache file to the downloader, whose callback
 * dispatchToUi moves to the UI thread. saveToDownloads copies the file through MediaStore,
 * resolves the promise and opens the viewer; failures toast, reject and release the slot via
 * clearActiveDownload.
 */
package ch.app

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.os.FileUtils
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.Toast
import ch.secure.map.browser.UrlNavigator
import ch.clx.map.browser.file.AttachmentDownloadError
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttachmentDownloader @Inject constructor(
    private val application: Application,
    private val activityProvider: ActivityHolder,
    private val secureBrowserNavigator: UrlNavigator,
    private val fileService: FileService,
    private val permissionService: PermissionRequester,
    private val dialogService: DialogDataSource,
    private val translationProvider: ConfigStore,
    private val logger: Logger2,
    private val fileDownloader: FileDownloader2
) : DownloadListener {
    /**
     * The single in-flight download; atomic so two concurrent starts cannot both claim it.
     * startDownload's local of the same name shadows it, hence the this. there.
     */
    private val activeDownload: AtomicReference<ActiveDownload?> = AtomicReference()

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // WebView-initiated downloads carry no token, and the returned promise is not kept; the
        // file name is later guessed from the response header instead of contentDisposition.
        startDownload(url, userAgent, mimetype, null)
    }

    fun startDownload(
        url: String,
        userAgent: String?,
        mimeType: String?,
        token: String?
    ): PromiseChain<EmptyResultMessage> {
        // Built before the slot check so the same object is both stored and returned as the
        // caller's promise.
        val activeDownload = ActiveDownload(
            mimeType,
            DeferredPromise(),
            token,
            url,
            userAgent
        )

        // A second request while one is pending finds the slot non-null, gets a toast and an
        // immediately rejected promise, and leaves the first download untouched.
        if (!this.activeDownload.compareAndSet(null, activeDownload)) {
            showStatus(FILE_DOWNLOAD_ONGOING, Toast.LENGTH_LONG)
            return DeferredPromise.rejected(AttachmentDownloadError.DOWNLOAD_FAILED)
        }

        // Unviewable types are refused before any network work; the slot is freed so the next
        // attempt can start.
        if (!FileViewer.isViewable(mimeType)) {
            showStatus(FILE_DOWNLOAD_NOT_SUPPORTED, Toast.LENGTH_LONG)
            clearActiveDownload()
            return DeferredPromise.rejected(AttachmentDownloadError.INVALID_ATTACHMENT)
        }

        // Only a URL the navigator resolves to non-null proceeds to the confirmation dialog;
        // otherwise the request fails at once.
        if (secureBrowserNavigator.resolveUrl(Uri.parse(url)) != null) {
            dialogService.showYesNoDialog(translationProvider.getValue(TRANSLATION_TABLE, "download_confirmation_title"), translationProvider.getValue(TRANSLATION_TABLE, "download_confirmation_message"))
                .done { result: BooleanResult -> this.onDownloadResult(result) }
        } else {
            showStatus(FILE_DOWNLOAD_FAILED, Toast.LENGTH_LONG)
            clearActiveDownload()
            return DeferredPromise.rejected(AttachmentDownloadError.DOWNLOAD_FAILED)
        }

        // Pending here; it is settled by onDownloadResult, the permission callbacks or the
        // download callbacks.
        return activeDownload.response
    }

    /**
     * On yes, beginDownload returns Unit, which is non-null, so the elvis branch is skipped; on no
     * or failure, the promise is rejected and the slot freed.
     */
    private fun onDownloadResult(result: BooleanResult) =
        result.takeIf { it.success }
            ?.let { beginDownload() }
            ?: run {
                activeDownload.get()!!.response.reject(AttachmentDownloadError.DOWNLOAD_FAILED)
                clearActiveDownload()
            }

    private fun beginDownload() {
        val tempFile: File

        try {
            // An IOException here is reported as lack of space; deleteOnExit is a fallback should
            // deleteTempFile not run.
            tempFile = fileService.createFile("cache").apply { deleteOnExit() }
        } catch (e: IOException) {
            showStatus(FILE_DOWNLOAD_NOT_ENOUGH_SPACE, Toast.LENGTH_SHORT)
            activeDownload.get()!!.response.reject(AttachmentDownloadError.DOWNLOAD_FAILED)
            clearActiveDownload()
            return
        }

        // run on the stored ActiveDownload so url, userAgent, mimeType and token come from the
        // original request.
        activeDownload.get()!!
            .run {
                fileDownloader.download(
                    { response -> dispatchToUi(response) },
                    url,
                    userAgent,
                    mimeType,
                    token,
                    tempFile
                )
            }

        // Shown right after handing off; completion arrives later through dispatchToUi.
        showStatus(FILE_DOWNLOAD_STARTED, Toast.LENGTH_LONG)
    }

    /**
     * The downloader callback may arrive off the main thread, so delivery runs on the current
     * activity's UI thread. Without a current activity the download fails on the main thread.
     */
    private fun dispatchToUi(result: HttpResponse<File>?) {
        val activity = activityProvider.activity
        if (activity != null) {
            activity.runOnUiThread { this.deliverDownloadedFile(result) }
        } else {
            Handler(Looper.getMainLooper()).post {
                result?.body?.let { deleteTempFile(it) }
                failMissingFile()
            }
        }
    }

    private fun deliverDownloadedFile(result: HttpResponse<File>?) {
        // A null response, an unsuccessful status, a null body or a file that no longer exists all
        // lead to failMissingFile, and return leaves the whole method.
        val file = result
            ?.takeIf { response -> response.isSuccessful() }
            ?.let { file -> file.body }
            ?.takeIf { it.exists() }
            ?: run {
                failMissingFile()
                return
            }

        // dispatchToUi only routes here when an activity existed, but it is read again and must
        // still be non-null.
        activityProvider.activity!!
            .let { activity ->
                saveToDownloads(activity, file, result!!.header)
                // Also runs after a failed copy, because return inside saveToDownloads' inline let
                // leaves only saveToDownloads.
                clearActiveDownload()
            }
    }

    private fun failMissingFile() {
        showStatus(FILE_DOWNLOAD_FAILED, Toast.LENGTH_LONG)
        activeDownload.get()!!.response.reject(AttachmentDownloadError.DOWNLOAD_FAILED)
        clearActiveDownload()
    }

    private fun saveToDownloads(activity: Activity, tempFile: File, contentDisposition: String?) {
        activeDownload.get()!!
            .let { downloadOperation ->
                val filename = URLUtil.guessFileName(
                    downloadOperation.url,
                    contentDisposition,
                    downloadOperation.mimeType
                )

                activity.contentResolver
                    .let { resolver ->
                        var destinationUri = createDownloadUri(filename, resolver)
                            ?: createDownloadUri(uniqueFileName(filename), resolver)!!

                        try {
                            tempFile
                                .inputStream()
                                .use { inputStream ->
                                    resolver
                                        .openOutputStream(destinationUri)
                                        ?.use { output -> FileUtils.copy(inputStream, output) }
                                }
                        } catch (ex: Throwable) {
                            deleteTempFile(tempFile)
                            showStatus(FILE_DOWNLOAD_FAILED, Toast.LENGTH_LONG)
                            downloadOperation.response.reject(AttachmentDownloadError.DOWNLOAD_FAILED)
                            return
                        }

                        deleteTempFile(tempFile)
                        downloadOperation.response.resolve(EmptyResultMessage())
                        // The promise is resolved before the viewer is opened on the saved content
                        // URI.
                        FileViewer.openWithViewer(activity, destinationUri, downloadOperation.mimeType)
                    }
            }
    }

    // Appends a timestamp before the extension so the name does not clash with an existing download.
    private fun uniqueFileName(filename: String): String {
        // Example: "report.pdf" gives "pdf" and the result "report_<millis>.pdf".
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(filename)

        // getFileExtensionFromUrl returns empty for names it rejects, so the last dot is used
        // instead; a dot at index 0, as in ".hidden", counts as no extension and gives
        // ".hidden_<millis>".
        if (fileExtension.isEmpty()) {
            val dot = filename.lastIndexOf('.')
            return if (dot > 0) {
                filename.substring(0, dot) + "_${System.currentTimeMillis()}" + filename.substring(dot)
            } else {
                filename + "_${System.currentTimeMillis()}"
            }
        }

        // The ".ext" text is swapped for the timestamp and then appended again after it.
        return filename.replace(".$fileExtension", "_${System.currentTimeMillis()}")
            .plus(".$fileExtension")
    }

    /**
     * Starts the transfer directly without the confirmation dialog; the slot must already hold a
     * download.
     */
    fun onPermissionGranted(result: Boolean?) = beginDownload()

    /**
     * Denial rejects the pending promise and frees the slot for the next request.
     */
    fun onPermissionDenied(messengerFailure: MessengerFailure?) {
        activeDownload.get()!!.response.reject(AttachmentDownloadError.DOWNLOAD_FAILED)
        clearActiveDownload()
    }

    // Closes the current activity if it was opened for the URL being downloaded.
    private fun clearActiveDownload() {
        activityProvider.activity?.let {
            it.intent.getStringExtra("url")
                .takeIf { activeDownload.get()!!.url == it }
                ?.let { _ -> it.finish() }
        }
        // Cleared only after the URL comparison above, which reads the slot and would fail on
        // null.
        activeDownload.set(null)
    }

    private fun deleteTempFile(tempFile: File) {
        if (!tempFile.delete()) {
            logger.debug("AttachmentDownloadListener - Failed to delete temporarily downloaded file.")
        }
    }

    /**
     * Inserts a Downloads row with name, MIME type and relative path and returns its URI, or null
     * when the provider returns none; MediaStore.Downloads and RELATIVE_PATH need API 29 or later.
     */
    private fun createDownloadUri(filename: String, resolver: ContentResolver): Uri? =
        ContentValues()
            .run {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, activeDownload.get()!!.mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, this)
            }

    private fun showStatus(key: String, duration: Int) {
        // Keys are looked up in the "Download" translation table before being toasted.
        translationProvider.getValue(TRANSLATION_TABLE, key)
            .let { translatedValue -> dialogService.showToast(translatedValue, duration) }
    }

    /**
     * The request parameters kept for the later steps, plus the promise handed back by
     * startDownload.
     */
    data class ActiveDownload(
        val mimeType: String?,
        val response: DeferredPromise<EmptyResultMessage>,
        val token: String?,
        val url: String,
        val userAgent: String?
    )

    companion object {
        private const val FILE_DOWNLOAD_ONGOING = "download_ongoing"
        private const val FILE_DOWNLOAD_NOT_SUPPORTED = "download_not_supported"
        private const val FILE_DOWNLOAD_FAILED = "download_file_not_downloaded"
        private const val FILE_DOWNLOAD_NOT_ENOUGH_SPACE = "download_unable_to_write"
        private const val TRANSLATION_TABLE = "Download"
        private const val FILE_DOWNLOAD_STARTED = "download_started"

    }
}
