/*
 * Supplies the parts a Camera2 preview session needs: a YUV_420_888 ImageReader sized from an
 * ImageSize, and a preview-template request that targets one surface with the flash forced off.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.view.Surface

/**
 * Creates the image reader and the capture requests used by the Camera2 session.
 */
internal class CaptureRequestFactory {

    companion object {
        @JvmStatic
        fun createImageReader(size: ImageSize): ImageReader {
            // With maxImages 2, at most two images can be held open at once; acquiring another
            // before one is closed throws IllegalStateException.
            val imageReader = ImageReader.newInstance(
                size.width,
                size.height,
                ImageFormat.YUV_420_888,
                2
            )
            return imageReader
        }
    }

    @Throws(CameraAccessException::class)
    fun createFlashOffRequest(
        cameraDevice: CameraDevice,
        surface: Surface
    ): CaptureRequest {
        val builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        builder.addTarget(surface)
        builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
        return builder.build()
    }
}
