/*
 * Asks the overlay provider for a highlight and an annotation for one barcode. It passes callbacks
 * that store each result in the controller under that barcode's identifier.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

class RegisterReadyCallbacks(
    private val controller: BarcodeCheckOverlayController,
    private val barcode: TrackedBarcode,
) : () -> Unit {
    /**
     * Both casts require the provider to be a CallbackAugmentationProvider; any other type throws
     * ClassCastException.
     */
    override fun invoke() {
        (controller.overlayProvider as CallbackAugmentationProvider).highlightProvider.invoke(
            barcode.barcode,
            HighlightReadyCallback(HighlightReadyUpdate(controller, barcode)),
        )

        (controller.overlayProvider as CallbackAugmentationProvider).annotationProvider.invoke(
            barcode.barcode,
            AnnotationReadyCallback(AnnotationReadyUpdate(controller, barcode)),
        )
    }
}
