package ch.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import ch.clx.map.camera.CameraError
import ch.clx.map.core.MapError
import ch.clx.map.file.MapFileProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject
import org.jdeferred.Promise

class CameraPhotoHandler @Inject constructor(
    private val activityProvider: ActivityHolder,
    private val application: Application,
    private val fileService: FileStorage,
    private val logger: Logger2,
    private val permissionService: PermissionRequester,
    private val requestCodeGenerator: RequestCodeGenerator,
    messenger: MessageRegistrar
) : UriSource {

    /**
     * The image requested by the user.
     */
    private var pendingResult: DeferredPromise<Uri>? = null
    /**
     * The code of the pending activity.
     */
    private var requestCode = 0
    /**
     * The handle to the photo file to be returned by the camera application.
     */
    private var photoFile: File? = null

    /**
     * Results of every activity arrive here, and handleActivityResult drops those whose code
     * doesn't match.
     */
    init {
        messenger.register(
            MessageHandler(ActivityResultMessage::class.java) { message ->
                val resultMessage = message as ActivityResultMessage
                handleActivityResult(resultMessage.requestCode, resultMessage.resultCode, resultMessage.data)
            }
        )
    }

    /**
     * Process the result of permission request.
     * @param granted True if permission request was granted, false otherwise.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (!granted) {
            pendingResult?.reject(CameraError.PERMISSION_DENIED)
        } else {
            val activity = activityProvider.getActivity()
            if (activity == null) {
                pendingResult?.reject(MapError.NO_ACTIVITY_AVAILABLE)
            } else {
                // A fresh code for each launch, so results of older or unrelated activities are
                // ignored.
                requestCode = requestCodeGenerator.nextCode()
                val captureIntent = createCaptureIntent()
                if (photoFile != null) {
                    activity.startActivityForResult(captureIntent, requestCode)
                }
            }
        }
    }

    /**
     * Handle an error from failed permission request.
     * @param failure The error generated during permission request.
     */
    private fun onPermissionFailed(failure: MessengerFailure) {
        pendingResult?.reject(CameraError.PERMISSION_DENIED)
    }

    /**
     * Reset the state of the handler.
     */
    private fun resetState(
        state: Promise.State,
        uri: Uri?,
        failure: MessengerFailure?
    ) {
        // Runs once the promise settles either way, so getUri can start a new request afterwards.
        requestCode = -1
        photoFile = null
        pendingResult = null
    }

    /**
     * Request a [Uri] for an image.
     * @return A promise to be fulfilled on failure or success.
     */
    override fun getUri(): PromiseChain<Uri> {
        // Only one request at a time. A second call is rejected and leaves the running one
        // untouched.
        if (pendingResult != null) {
            return DeferredPromise.rejected(CameraError.ALREADY_ACTIVE)
        }

        val pending: DeferredPromise<Uri> = DeferredPromise()
        pendingResult = pending
        requestCameraPermission().then { granted ->
            onPermissionResult(granted)
        }.fail { failure ->
            onPermissionFailed(failure)
        }
        // The caller gets the chained promise, so the state reset runs on both resolve and reject.
        return pending.always { state, uri, failure ->
            resetState(state, uri, failure)
        }
    }

    /**
     * Create an intent to capture image from camera or gallery.
     * @return A camera intent.
     */
    private fun createCaptureIntent(): Intent {
        // Create intents.
        val captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val getImageIntent = Intent(Intent.ACTION_GET_CONTENT)
        getImageIntent.type = "image/*"

        // Start with image from gallery selection intent.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)

        // Add camera for capture intent if possible.
        val initialIntents = try {
            // The camera writes its photo to this file via EXTRA_OUTPUT. If the file can't be
            // created, the request is rejected with STORAGE_FAILED and no chooser is launched.
            val tmpFile = fileService.createFile("jpg")
            photoFile = tmpFile
            val tmpUri = MapFileProvider.getUri(application, tmpFile!!)
            captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpUri)
            arrayOf(captureImageIntent)
        } catch (ex: IOException) {
            pendingResult?.reject(CameraError.STORAGE_FAILED)
            arrayOf<Intent>()
        }

        // Alter chooser intent.
        chooserIntent.putExtra(Intent.EXTRA_INTENT, getImageIntent)
        // The cast selects the Parcelable array overload of putExtra.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents as Array<out Parcelable>?)
        return chooserIntent
    }

    /**
     * Handle the result of camera or gallery activity.
     * @param requestCode The code of the request being handled.
     * @param resultCode Result of the activity that was requested.
     * @param data Data handed back by the activity.
     */
    private fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != this.requestCode) {
            return
        }

        val result = pendingResult ?: return
        // Without a temp file there is nowhere the camera image could be, so the result is
        // dropped.
        val file = photoFile ?: return

        if (resultCode != Activity.RESULT_OK) {
            if (!file.delete()) {
                logger.debug("ImageHandler - Capture canceled, failed to delete temporary photo file.")
            }
            result.reject(CameraError.CANCELED)
        } else {
            // A gallery pick returns its own Uri in data, so the unused temp file is deleted. A
            // failed delete is only logged.
            if (data?.data != null && !file.delete()) {
                logger.debug("ImageHandler - Gallery image selected, failed to delete temporary photo file.")
            }

            // A camera capture returns no data Uri, so the image is read from the temp file
            // instead.
            val uri = data?.data ?: fileService.getUriForFile(file)
            result.resolve(uri)
        }
    }

    /**
     * Request permission to utilize device camera.
     * @return A promise to be fulfilled on failure or success.
     */
    fun requestCameraPermission(): PromiseChain<Boolean> {
        return permissionService.requestPermissions(Manifest.permission.CAMERA)
    }
}
