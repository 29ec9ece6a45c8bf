/*
 * Serves a WebView file-chooser request by building capture intents picked from the first accepted
 * type, wrapping them with a content-picking intent in a system chooser, asking for camera
 * permission, then launching whichever intent the permission results allow. The result comes back
 * through an ActivityResultMessage handler registered at construction. It is matched against the
 * stored requestCode and handed to the pending ValueCallback. When a result carries no data, the
 * URI of the recorded camera file is used instead. Every path that answers the callback also
 * clears it, so each chooser request gets at most one answer.
 */
package ch.app

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.FileChooserParams
import app.guard.StringLookup
import ch.clx.map.file.MapFileProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject

class FileChooserHandler @Inject constructor(
    private val permissionRequester: PermissionRequester,
    private val activityProvider: ActivityHolder,
    messenger: MessageRegistrar,
    private val logger: Logger2,
    private val requestCodeGenerator: RequestCodeGenerator,
    private val fileService: FileStorage
) {
    /**
     * Registered once per instance; results for other request codes are ignored in
     * handleFileChooserResult.
     */
    init {
        messenger
            .register(MessageHandler(ActivityResultMessage::class.java) {
                handleFileChooserResult(it.requestCode, it.resultCode, it.data)
            })
    }

    @Suppress("Deprecation")
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Replaced before every launch, so a late result carrying an earlier code is dropped.
     */
    private var requestCode: Int = 0

    /**
     * Output file of the most recent image-capture intent, read only when a result has no data.
     */
    private var cameraFile: File? = null

    /**
     * Throws when no activity is held, so building an image intent or launching fails outside an
     * activity.
     */
    private val activity: Activity
        get() = activityProvider.getActivity()
            ?: throw IllegalArgumentException()

    fun getIntentsForTypes(acceptTypes: Array<String>?): Array<Intent> {
        val requestedType = acceptTypes?.firstOrNull() ?: anyMimeType
        return intentBuilders[requestedType]?.invoke(this) ?: defaultIntentBuilder(this)
    }

    /**
     * The chooser shows chooserProvided as its main target and lists the capture intents as extra
     * initial entries.
     */
    fun createChooserIntent(chooserProvided: Intent, vararg intents: Intent): Intent {
        return Intent(Intent.ACTION_CHOOSER)
            .apply {
                putExtra(
                    Intent.EXTRA_INTENT,
                    chooserProvided
                )
                putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intents
                )
            }
    }

    fun createAudioCaptureIntent(): Intent {
        return Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
    }

    fun createVideoCaptureIntent(): Intent {
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    }

    /**
     * Each call allocates a new file and replaces cameraFile with it, and a creation IOException
     * surfaces as IllegalArgumentException.
     */
    fun createImageCaptureIntent(): Intent {
        val fileProviderPath = try {
            fileService.createFile(jpegExtension)
        } catch (e: IOException) {
            throw IllegalArgumentException()
        }

        this.cameraFile = fileProviderPath

        val outputUri = MapFileProvider.getUri(activity, fileProviderPath)

        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The camera app must write to outputUri; the ClipData carries that URI so the grant
            // flags apply to it.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            clipData =
                ClipData.newUri(activity.contentResolver, MapFileProvider.getAuthority(activity), outputUri)
        }
    }

    /**
     * With zero or one accept type, the created intent is returned unchanged. With several, each
     * entry is trimmed, its first character dropped, and it is mapped as an extension, dropping
     * unknown ones and duplicates: [".jpg", ".jpeg", ".png"] gives ["image/jpeg", "image/png"].
     */
    fun createContentIntent(fileChooserParams: FileChooserParams): Intent {
        val i = fileChooserParams.createIntent()
        fileChooserParams.acceptTypes?.let {
            if (it.any()) {
                if (it.size == 1) {
                    return i
                } else {
                    val mtm = MimeTypeMap.getSingleton()
                    val mimeTypes = it.mapNotNull { type ->
                        // drop the leading character (the dot of an extension)
                        mtm.getMimeTypeFromExtension(type.trim().substring(1))
                    }.distinct()
                    i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
                }
            }
        }
        return i
    }

    @Suppress("Deprecation")
    fun showFileChooser(
        callback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ) {
        // A still-pending callback is answered with null first, and cameraFile is cleared so an
        // earlier photo cannot be returned for this request.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = callback
        this.cameraFile = null

        val intents = getIntentsForTypes(fileChooserParams.acceptTypes)

        // With capture requested and exactly one capture intent, that intent is launched with no
        // fallback, so a denied camera permission cancels the request.
        if (fileChooserParams.isCaptureEnabled && intents.size == 1) {
            launchWithPermissions(intents.first(), null)
        } else {
            val contentIntent = createContentIntent(fileChooserParams)

            val f = createChooserIntent(
                createContentIntent(fileChooserParams),
                *intents
            )

            launchWithPermissions(f, contentIntent)
        }
    }

    /**
     * Each launch takes a fresh request code. Only CAMERA is requested because wantsStorage is
     * false. A failed permission request is handled as if everything were denied.
     */
    private fun launchWithPermissions(captureIntent: Intent, fallbackIntent: Intent?) {
        requestCode = requestCodeGenerator.nextCode()

        val wantsStorage = false
        val requestedPermissions = listOfNotNull(
            if (wantsStorage) WRITE_EXTERNAL_STORAGE else null,
            CAMERA
        ).toTypedArray()

        try {
            permissionRequester.requestPermissionsWithResults(*requestedPermissions)
                .done {
                    launchCaptureOrFallback(wantsStorage, it, captureIntent, fallbackIntent)
                }
                .fail { launchCaptureOrFallback(wantsStorage, emptyMap(), captureIntent, fallbackIntent) }
        } catch (e: ActivityNotFoundException) {
            logger.debug("No installed app was able to handle the intent, so file upload is disabled.")
        }
    }

    @Suppress("Deprecation")
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode) {
            return
        }
        this.filePathCallback?.let {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)

                // A camera app writing to EXTRA_OUTPUT can return no data, so the recorded file's
                // URI stands in; with no camera file, the callback gets null.
                if (results == null) {
                    // If there is not data, then we may have taken a photo
                    this.cameraFile?.let { cameraFile ->
                        results = fileService.getUriForFile(cameraFile)?.let { arrayOf(it) }
                        this.cameraFile = null
                    }
                }
            }
            it.onReceiveValue(results)
        }
        // Cleared after answering so a repeated result cannot answer the same request twice.
        filePathCallback = null
    }

    private fun launchCaptureOrFallback(
        wantsStorage: Boolean,
        results: Map<String, Boolean>,
        captureIntent: Intent,
        fallbackIntent: Intent?,
    ) {
        // Missing permission entries count as denied. With wantsStorage false, hasStorage is true,
        // so a denied camera launches the fallback when present and otherwise cancels.
        val hasStorage = !wantsStorage || (results[WRITE_EXTERNAL_STORAGE] ?: false)
        val hasCamera = results[CAMERA] ?: false
        // Fire capture intent if we have permissions
        if (hasCamera && hasStorage) {
            startOrCancel(captureIntent)
        } else if (hasStorage && fallbackIntent != null) {
            startOrCancel(fallbackIntent)
        } else {
            // neither intent may be launched, so the chooser gets no result
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Launches under the current requestCode so handleFileChooserResult accepts the result; with
     * no app to handle it, the request is answered with null.
     */
    private fun startOrCancel(intent: Intent) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            logger.debug("No installed app was able to handle the intent, so file upload is disabled.")
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    companion object {
        private const val jpegExtension = "jpg"

        private const val anyMimeType = "*/*"

        private const val imageMimeType = "image/*"
        private const val videoMimeType = "video/*"
        private const val audioMimeType = "audio/*"

        /**
         * Built on first access, so the StringLookup key is resolved only then.
         */
        private val intentBuilders by lazy {
            mapOf(
                StringLookup.get(622) to ImageIntentBuilder,
                "video/*" to VideoIntentBuilder,
                "audio/*" to AudioIntentBuilder,
            )
        }

        /**
         * These lambdas run with the handler as receiver, so building an image intent also sets
         * that instance's cameraFile.
         */
        private val defaultIntentBuilder: FileChooserHandler.() -> Array<Intent> = {
            arrayOf(
                createImageCaptureIntent(),
                createVideoCaptureIntent(),
                createAudioCaptureIntent()
            )
        }

        private val ImageIntentBuilder: FileChooserHandler.() -> Array<Intent> = { arrayOf(createImageCaptureIntent()) }
        private val VideoIntentBuilder: FileChooserHandler.() -> Array<Intent> = { arrayOf(createVideoCaptureIntent()) }
        private val AudioIntentBuilder: FileChooserHandler.() -> Array<Intent> = { arrayOf(createAudioCaptureIntent()) }
    }
}
