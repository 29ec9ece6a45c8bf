/*
 * Creates the camera-switch control through the builder passed in, using the view's context, and
 * sets the barcode check images for the primary and secondary cameras in both normal and pressed
 * states. It serves as the lazy initializer of cameraSwitchControl.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.check.ui.CameraSwitchControlBuilder
import com.belritra.datacapture.core.ui.control.CameraSwitchControl

internal class CameraSwitchControlFactory(
    private val cameraSwitchControlBuilder: CameraSwitchControlBuilder,
    private val controls: BarcodeCheckControls,
) : () -> CameraSwitchControl? {

    override fun invoke(): CameraSwitchControl? {
        // When the builder returns null, apply is skipped and null is returned, so no images are
        // set.
        return cameraSwitchControlBuilder(controls.dataCaptureView.context)?.apply {
            setPrimaryCameraImage(R.drawable.sc_barcode_check_camera_switch_control_primary_camera)
            setPrimaryCameraPressedImage(R.drawable.sc_barcode_check_camera_switch_control_primary_camera_pressed)
            setSecondaryCameraImage(R.drawable.sc_barcode_check_camera_switch_control_secondary_camera)
            setSecondaryCameraPressedImage(R.drawable.sc_barcode_check_camera_switch_control_secondary_camera_pressed)
        }
    }
}
