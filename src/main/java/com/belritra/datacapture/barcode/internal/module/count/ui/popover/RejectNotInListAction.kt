/*
 * Popover action that reports the controller's selected barcode to its overlay as rejected; it
 * does nothing when there is no controller or no selection, and the receiver must also be a
 * ControllerReference.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.popover

import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.ControllerReference

internal class RejectNotInListAction(
    private val receiver: NotInListPopoverListener
) : () -> Unit {
    override fun invoke() {
        (receiver as ControllerReference).controllerRef.get()?.let { controller ->
            controller.selectedBarcode?.let { barcode ->
                controller.overlay.didRejectNotInListBarcode(barcode)
            }
        }
    }
}
