/*
 * Handles a tap on a highlight by placing the highlight on its quadrilateral and showing any
 * annotation at the annotation quadrilateral.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

class HighlightTapAction(
    private val augmentation: AugmentationData,
    private val controller: BarcodeCheckOverlayController,
) : () -> Unit {
    override fun invoke() {
        val highlight = augmentation.highlight
        // The same highlight, possibly null, is passed on to showAnnotationAt below.
        highlight?.let { controller.quadReady(augmentation.highlightQuadrilateral(), it) }

        augmentation.annotation?.let {
            controller.showAnnotationAt(
                augmentation.annotationQuadrilateral(),
                it,
                highlight,
            )
        }
    }
}
