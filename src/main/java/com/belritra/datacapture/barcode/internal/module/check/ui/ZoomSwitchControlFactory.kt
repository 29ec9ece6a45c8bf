/*
 * Creates the zoom control with the view's context and sets the barcode check images for the
 * zoomed-out and zoomed-in states, each with a pressed variant. As the lazy initializer of
 * zoomControl, it runs at most once per controls object.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl

internal class ZoomSwitchControlFactory(
    private val controls: BarcodeCheckControls,
) : () -> ZoomSwitchControl {

    override fun invoke(): ZoomSwitchControl {
        return ZoomSwitchControl(controls.dataCaptureView.context).apply {
            setZoomedOutImage(R.drawable.sc_barcode_check_zoom_control_zoomed_out)
            setZoomedOutPressedImage(R.drawable.sc_barcode_check_zoom_control_zoomed_out_pressed)
            setZoomedInImage(R.drawable.sc_barcode_check_zoom_control_zoomed_in)
            setZoomedInPressedImage(R.drawable.sc_barcode_check_zoom_control_zoomed_in_pressed)
        }
    }
}
