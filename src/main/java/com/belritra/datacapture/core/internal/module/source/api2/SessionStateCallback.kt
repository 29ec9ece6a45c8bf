/*
 * Relays Camera2 capture session events to the owning controller, which must be a
 * Camera2Controller: a configured session is bundled with the device, surface, reader, listener,
 * handler and request it was built from, readiness clears the controller's busy flag, and a
 * configuration failure is reported as a session error.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.view.Surface

internal class SessionStateCallback(
    val owner: SourceCallbacks,
    val cameraDevice: CameraDevice,
    val surface: Surface,
    val imageReader: ImageReader,
    val imageListener: ImageAvailableHandler,
    val handler: Handler,
    val request: CaptureRequest?,
): CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        (owner as Camera2Controller).onSessionConfigured(
            SessionConfigured(
                CaptureSessionInfo(
                    device = cameraDevice,
                    session = session,
                    surface = surface,
                    imageReader = imageReader,
                    imageListener = imageListener,
                    handler = handler,
                    request = request
                )
            )
        )
    }

    /**
     * onReady fires once the session has no capture requests left to process, so busy stays set
     * until queued captures drain.
     */
    override fun onReady(session: CameraCaptureSession){
        (owner as Camera2Controller).state.busy = false
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        (owner as Camera2Controller).onSessionError(SessionError.CONFIGURE_FAILED)
    }
}
