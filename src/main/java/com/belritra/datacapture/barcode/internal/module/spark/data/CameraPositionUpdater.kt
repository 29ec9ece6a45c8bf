/*
 * A callable that points the data capture context at the camera matching the spark view's current
 * position. It tells the owner before the swap and releases the shared camera when setFrameSource
 * completes.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition

internal class CameraPositionUpdater(private val owner: SparkCameraManager) : () -> Unit {

    override fun invoke() {
        applyCameraForPosition()
    }

    private fun applyCameraForPosition() {
        // Any position other than USER_FACING selects the default camera, and target may be null.
        val target: Camera? = when (owner.sparkView.cameraPosition()) {
            CameraPosition.USER_FACING -> owner.userFacingCamera
            else -> owner.defaultCamera
        }

        owner.onFrameSourceChanged(owner.dataCaptureContext, target)

        owner.dataCaptureContext.setFrameSource(target) { releaseCamera() }
    }

    private companion object {
        fun releaseCamera() {
            SparkCameraManager.sharedCamera.release()
        }
    }
}
