/*
 * A callable that switches the current camera's torch to the given state and then runs action
 * through SparkCameraManager.runDone.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.source.TorchState

internal class TorchStateSwitcher(
    private val owner: SparkCameraManager,
    private val torchState: TorchState,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val self = owner
        val state = torchState
        val camera = self.currentCamera
        if (camera != null) {
            camera._switchToDesiredTorchState(state) {
                SparkCameraManager.runDone(self, action)
            }
        } else {
            // With no camera, the torch request is skipped but action still runs.
            SparkCameraManager.runDone(self, action)
        }
    }
}
