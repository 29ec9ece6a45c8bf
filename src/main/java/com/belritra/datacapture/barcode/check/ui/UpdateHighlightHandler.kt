/*
 * Moves a highlight's view to a given quadrilateral by choosing an update based on the concrete
 * highlight style.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckCircleHighlight
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckRectangleHighlight
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlayView
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class UpdateHighlightHandler(
    private val overlay: BarcodeCheckOverlayView
) : (Quadrilateral, BarcodeCheckAugmentation.Highlight) -> Unit {
    override fun invoke(
        quad: Quadrilateral,
        highlight: BarcodeCheckAugmentation.Highlight
    ) {
        // Only rectangle and circle highlights are updated, and any other highlight type falls
        // through the when unchanged; each style's update receives the on-screen view and the
        // quad.
        when (val view = highlight.highlight) {
            is BarcodeCheckRectangleHighlight -> view.update(highlight.view, quad)
            is BarcodeCheckCircleHighlight -> view.update(highlight.view, quad)
        }
    }
}
