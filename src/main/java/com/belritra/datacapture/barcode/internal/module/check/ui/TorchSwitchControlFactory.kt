/*
 * Creates the torch control with the view's context and sets the barcode check images for torch on
 * and torch off, each with a pressed variant. As the lazy initializer of torchControl, it runs at
 * most once per controls object.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.ui.control.TorchSwitchControl

internal class TorchSwitchControlFactory(
    private val controls: BarcodeCheckControls,
) : () -> TorchSwitchControl {

    override fun invoke(): TorchSwitchControl {
        return TorchSwitchControl(controls.dataCaptureView.context).apply {
            setTorchOnImage(R.drawable.sc_barcode_check_torch_control_on)
            setTorchOnPressedImage(R.drawable.sc_barcode_check_torch_control_on_pressed)
            setTorchOffImage(R.drawable.sc_barcode_check_torch_control_off)
            setTorchOffPressedImage(R.drawable.sc_barcode_check_torch_control_off_pressed)
        }
    }
}
