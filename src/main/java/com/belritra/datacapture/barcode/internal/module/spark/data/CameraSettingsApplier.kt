/*
 * A callable that applies settings for the view's scanning mode and position to the owner's
 * current camera. It then puts that camera into STANDBY and runs whenDone through
 * SparkCameraManager.runDone.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.extensions.Callback
import com.belritra.datacapture.core.source.FrameSourceState

internal class CameraSettingsApplier(
    private val owner: SparkCameraManager,
    private val whenDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        applyCameraSettings()
    }

    private fun applyCameraSettings() {
        val camera = owner.currentCamera
        if (camera != null) {
            val settings = owner.settingsFor(owner.sparkView.scanningMode(), owner.sparkView.cameraPosition())
            camera.applySettings(settings) {
                switchToStandby(owner, whenDone)
            }
        } else {
            // With no current camera, no settings are applied, but whenDone still runs through
            // runDone.
            SparkCameraManager.runDone(owner, whenDone)
        }
    }

    private companion object {
        fun switchToStandby(owner: SparkCameraManager, whenDone: () -> Unit) {
            // The Boolean result of the standby switch is ignored, so whenDone runs whether or not
            // the switch succeeded.
            owner.currentCamera?.switchToDesiredState(FrameSourceState.STANDBY, Callback { _: Boolean ->
                SparkCameraManager.runDone(owner, whenDone)
            })
        }
    }
}
