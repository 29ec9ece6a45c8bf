/*
 * Receives ImageReader callbacks, takes only the newest image and passes it to the controller,
 * which must be a Camera2Controller; the image is closed after that call, or at once while
 * inactive.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.media.ImageReader
import com.belritra.datacapture.core.internal.module.utils.Logger

internal class ImageAvailableHandler(
    val frameListener: SourceCallbacks,
) : ImageReader.OnImageAvailableListener {
    var retryCount = 0
    var active = true

    override fun onImageAvailable(reader: ImageReader) {
        try {
            val image = reader.acquireLatestImage() ?: return
            if (!active) {
                image.close()
                return
            }
            image.use {
                (frameListener as Camera2Controller).onImage(it)
            }
        } catch (e: IllegalStateException) {
            // Reported only once every 30 failures
            if (retryCount == 0) {
                Logger.log("No buffer available for next image.")
            }
            // The counter wraps at 30, so the log fires on failures 1, 31, 61 and so on.
            retryCount = retryCount
                .inc()
                .rem(30)
        }
    }
}
