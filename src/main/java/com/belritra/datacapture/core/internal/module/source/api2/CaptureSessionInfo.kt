package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.view.Surface

/**
 * Everything a configured capture session runs with.
 */
internal data class CaptureSessionInfo(
    val device: CameraDevice,
    val session: CameraCaptureSession,
    val surface: Surface,
    val imageReader: ImageReader,
    val imageListener: ImageAvailableHandler,
    val handler: Handler,
    val request: CaptureRequest?,
)
