/*
 * A callable that toggles the frame source between the default and user-facing cameras. It applies
 * settings for the new camera's position and the view's scanning mode before the swap. After the
 * context switches, it runs onDone through runDone.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

internal class FrameSourceSwitcher(
    private val owner: SparkCameraManager,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        switchFrameSource()
    }

    private fun switchFrameSource() {
        // If the current camera is neither of the two, including null, the default camera is
        // chosen.
        val newCamera = when (owner.currentCamera) {
            owner.defaultCamera -> owner.userFacingCamera
            owner.userFacingCamera -> owner.defaultCamera
            else -> owner.defaultCamera
        }

        // Apply the camera settings before the swap
        newCamera?._applySettings(owner.settingsFor(owner.sparkView.scanningMode(), newCamera.position))

        owner.dataCaptureContext.setFrameSource(newCamera) {
            runDone(owner, onDone)
        }
    }

    private companion object {
        fun runDone(owner: SparkCameraManager, onDone: () -> Unit) {
            SparkCameraManager.runDone(owner) { onDone() }
        }
    }
}
