package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * What the overlay controller keeps for one tracked code: the code as last seen, and its highlight
 * and annotation once the providers have answered.
 */
data class AugmentationData(
    val barcode: TrackedBarcode,
    val highlight: BarcodeCheckAugmentation.Highlight? = null,
    val annotation: BarcodeCheckAugmentation.Annotation? = null,
) {
    fun highlightQuadrilateral(): Quadrilateral = barcode.location

    /**
     * The annotation is placed at the code too; its update also gets the highlight's location.
     */
    fun annotationQuadrilateral(): Quadrilateral = barcode.location
}
