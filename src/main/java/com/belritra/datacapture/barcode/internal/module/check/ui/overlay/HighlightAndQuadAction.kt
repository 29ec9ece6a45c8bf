/*
 * Replaces a highlight in two steps. It removes the one held by the current augmentation, then
 * registers the new highlight against the pending augmentation's barcode and quadrilateral.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

class HighlightAndQuadAction(
    private val augmentation: AugmentationData,
    private val controller: BarcodeCheckOverlayController,
    private val highlight: BarcodeCheckAugmentation.Highlight?,
    private val pendingAugmentation: AugmentationData,
) : () -> Unit {
    override fun invoke() {
        augmentation.highlight?.let {
            controller.removeHighlight(it)
        }

        // When the new highlight is null, the old one is removed and nothing takes its place.
        highlight?.let { newHighlight ->
            val augmentation = pendingAugmentation
            val quadrilateral = augmentation.highlightQuadrilateral()
            val barcode = augmentation.barcode
            controller.highlightReady(barcode, newHighlight)
            controller.quadReady(quadrilateral, newHighlight)
        }
    }
}
