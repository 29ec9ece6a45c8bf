/*
 * A callable that switches the torch OFF and then moves the owner's current camera to the OFF
 * frame-source state. It passes the result to the optional callback through
 * SparkCameraManager.runDone.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.extensions.Callback as callbackOf

internal class TorchOffSwitcher(
    private val owner: SparkCameraManager,
    private val callback: Callback<Boolean>?
) : () -> Unit {

    override fun invoke() {
        val self = owner
        val state = TorchState.OFF
        // The camera is read again inside action because action runs later, as the torch
        // completion. With no camera, the callback receives false.
        val action: () -> Unit = {
            val camera = self.currentCamera
            if (camera != null) {
                camera.switchToDesiredState(FrameSourceState.OFF, callbackOf { isOn: Boolean ->
                    SparkCameraManager.runDone(self) { callback?.run(isOn) }
                })
            } else {
                SparkCameraManager.runDone(self) { callback?.run(false) }
            }
        }

        val camera = self.currentCamera
        if (camera != null) {
            camera._switchToDesiredTorchState(state, action)
        } else {
            // Without a camera, the torch step is skipped and action runs immediately.
            action()
        }
    }
}
