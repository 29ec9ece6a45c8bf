/*
 * A callable that switches the owner's current camera ON and passes the result to the optional
 * callback through SparkCameraManager.runDone. When there is no camera, the callback receives
 * false.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.extensions.Callback as callbackOf

internal class CameraStartTask(
    private val owner: SparkCameraManager,
    private val callback: Callback<Boolean>?
) : () -> Unit {

    override fun invoke() {
        val self = owner
        val camera = self.currentCamera
        if (camera != null) {
            // onCameraOnStart fires only when the camera is not already ON.
            if (camera.currentState != FrameSourceState.ON) {
                self.listener?.onCameraOnStart()
            }
            // Each invocation adds a new end listener to the camera.
            camera.addListener(CameraOnEndListenerAdapter { self.listener?.onCameraOnEnd() })
            camera.switchToDesiredState(FrameSourceState.ON, callbackOf { isOn: Boolean ->
                SparkCameraManager.runDone(self) { callback?.run(isOn) }
            })
        } else {
            SparkCameraManager.runDone(self) {
                callback?.run(false)
            }
        }
    }
}
