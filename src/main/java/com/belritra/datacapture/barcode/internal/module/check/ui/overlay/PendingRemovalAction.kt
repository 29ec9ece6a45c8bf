/*
 * Re-registers an augmentation's highlight for its barcode and quadrilateral. It then shows the
 * augmentation's annotation again only when the pending-removal data says it was showing.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

class PendingRemovalAction(
    private val controller: BarcodeCheckOverlayController,
    private val data: BarcodeCheckPendingRemovalData,
    private val augmentation: AugmentationData,
) : () -> Unit {
    override fun invoke() {
        val controller = controller
        val data = data
        val pendingAugmentation = augmentation
        // Because `also` returns its receiver, the highlight stays null when the augmentation has
        // none, and that null reaches showAnnotationFor.
        val highlight = pendingAugmentation.highlight?.also {
            val quadrilateral = pendingAugmentation.highlightQuadrilateral()
            val barcode = pendingAugmentation.barcode
            controller.highlightReady(barcode, it)
            controller.quadReady(quadrilateral, it)
        }

        // The data is read only for this flag; removeAtTimestamp is not used here.
        if (data.wasAnnotationShowing) {
            pendingAugmentation.annotation?.let { annotation ->
                controller.showAnnotationFor(
                    pendingAugmentation.annotationQuadrilateral(),
                    pendingAugmentation.barcode,
                    annotation,
                    highlight,
                )
            }
        }
    }
}
