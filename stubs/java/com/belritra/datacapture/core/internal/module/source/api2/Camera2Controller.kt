/* Stand-in for the camera (a device, not available here): the camera2 frame source that owns the
 * capture session. The stand-in camera reads an image file instead, so this one takes the session
 * events and keeps only the busy flag. */
package com.belritra.datacapture.core.internal.module.source.api2

import android.media.Image

internal class Camera2Controller : SourceCallbacks {
    class State {
        @Volatile
        var busy: Boolean = false
    }

    val state = State()

    var session: CaptureSessionInfo? = null
        private set

    var lastError: SessionError? = null
        private set

    fun onImage(image: Image) {
    }

    fun onSessionConfigured(event: SessionConfigured) {
        session = event.info
    }

    fun onSessionError(error: SessionError) {
        lastError = error
    }
}
