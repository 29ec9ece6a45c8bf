/*
 * Shows or refreshes one annotation by picking one of three cases: its view is already attached,
 * the controller has pending augmentations, or neither.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

class AnnotationShowAction(
    private val annotation: BarcodeCheckAugmentation.Annotation,
    private val controller: BarcodeCheckOverlayController,
    private val highlight: BarcodeCheckAugmentation.Highlight?,
    private val augmentation: AugmentationData,
) : () -> Unit {
    override fun invoke() {
        // A non-null parent means the view is already in a layout, so only the highlight is
        // reapplied to it.
        if (annotation.view.parent != null) {
            controller.applyAnnotationHighlight(annotation, highlight)
        } else if (controller.pendingAugmentations().isNotEmpty()) {
            controller.pendingAugmentations().forEach {
                it.annotation?.let { ann ->
                    controller.applyAnnotationHighlight(ann, it.highlight)
                }
            }
        } else {
            // Only here is the annotation shown anew, and it takes the augmentation's highlight
            // rather than the highlight field.
            controller.showAnnotationFor(
                augmentation.annotationQuadrilateral(),
                augmentation.barcode,
                annotation,
                augmentation.highlight,
            )
        }
    }
}
