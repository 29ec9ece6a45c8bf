/*
 * Reapplies the highlight of one augmentation's own annotation, then uses a second annotation's
 * trigger setting to decide whether to show that annotation. The two AugmentationData fields have
 * separate roles: augmentation feeds the first step and augmentationData feeds the showing.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotationTrigger

class AnnotationTriggerAction(
    private val augmentation: AugmentationData,
    private val annotation: BarcodeCheckAugmentation.Annotation?,
    private val controller: BarcodeCheckOverlayController,
    private val augmentationData: AugmentationData,
) : () -> Unit {
    override fun invoke() {
        // Skipped when the first augmentation has no annotation.
        augmentation.annotation?.let {
            controller.applyAnnotationHighlight(
                it,
                augmentation.highlight,
            )
        }

        // A null annotation ends the action after the highlight step.
        annotation?.let { annotation ->
            with(controller) {
                // This local shadows the field, so the code below reads augmentationData, not
                // augmentation.
                val augmentation = augmentationData
                when (annotation.config.annotationTrigger) {
                    // Tap-only trigger: nothing more happens here.
                    BarcodeCheckAnnotationTrigger.HIGHLIGHT_TAP -> {}

                    // With this trigger the annotation is shown at once, placed by
                    // augmentationData's annotation quadrilateral.
                    BarcodeCheckAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN ->
                        showAnnotationFor(
                            annotationQuadrilateral = augmentation.annotationQuadrilateral(),
                            barcode = augmentation.barcode,
                            annotation = annotation,
                            highlight = augmentation.highlight,
                        )
                }
            }
        }
    }
}
