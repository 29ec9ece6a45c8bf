/*
 * Builds a camera switch control between the view's current camera and a camera on the side
 * opposite the default position.
 */
package com.belritra.datacapture.barcode.check.ui

import android.content.Context
import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.ui.control.CameraSwitchControl

internal class CameraSwitchControlFactory(
    private val view: BarcodeCheckView
) : (Context) -> CameraSwitchControl? {

    override fun invoke(context: Context): CameraSwitchControl? {
        val fromCamera = view.camera

        val toCamera = Camera.getCamera(
            position = when (view.barcodeCheck.defaultCameraPosition) {
                CameraPosition.USER_FACING -> CameraPosition.WORLD_FACING
                else -> CameraPosition.USER_FACING
            },
            cameraSettings = BarcodeCheck.createRecommendedCameraSettings()
        )

        // When either camera is null, the factory returns null and no control is created.
        return if (fromCamera != null && toCamera != null) {
            CameraSwitchControl(
                context,
                fromCamera,
                toCamera
            )
        } else {
            null
        }
    }
}
