/*
 * A callback that reapplies the settings for a fixed scanning mode and the current camera's
 * position, and does nothing when there is no camera.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

internal class ScanModeSettingsApplier(
    private val owner: SparkCameraManager,
    private val scanningMode: SparkScanScanningMode
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        val self = owner
        val mode = scanningMode
        val camera = self.currentCamera
        if (camera != null) {
            // The mode comes from construction time, not from the view's current mode.
            camera._applySettings(self.settingsFor(mode, camera.position))
        }
    }
}
