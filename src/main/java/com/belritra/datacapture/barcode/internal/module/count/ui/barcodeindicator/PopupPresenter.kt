package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewLayerManager
import com.belritra.datacapture.barcode.internal.module.count.ui.popover.NotInListPopover
import com.belritra.datacapture.barcode.internal.module.count.ui.popover.NotInListPopoverListener
import java.lang.ref.WeakReference

/** The not-in-list popover of the barcode the user selected. */
internal interface PopupPresenter

/**
 * Keeps the selected not-in-list barcode and its status; the popover (over the indicators) hands the user's answer
 * for it to the overlay.
 */
internal class PopupPresenterImpl(
    val layerManager: BarcodeCountViewLayerManager,
    val overlay: BarcodeCountBasicOverlay,
) : PopupPresenter {
    var notInListStatus: NativeBarcodeCountNotInListStatus = NativeBarcodeCountNotInListStatus.NONE
    var selectedBarcode: TrackedBarcode? = null
    val popover = NotInListPopover(layerManager.context, layerManager.highlightContainer, ControllerReference(this))
}

/** The popover's buttons reach their presenter weakly, so the popover does not keep it alive. */
internal class ControllerReference(controller: PopupPresenterImpl) : NotInListPopoverListener {
    val controllerRef = WeakReference(controller)
}
