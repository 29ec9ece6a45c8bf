package com.belritra.datacapture.barcode.check.ui.annotations.popover

import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckPopoverAnnotation

/**
 * Taps on a popover annotation. Both callbacks have empty defaults, so an implementation overrides
 * only the taps it handles.
 */
interface BarcodeCheckPopoverAnnotationListener {

    /**
     * Called when the popover is tapped; only when its entire area is tappable.
     */
    fun onPopoverTapped(annotation: BarcodeCheckPopoverAnnotation) {}

    /**
     * Called when the button at [buttonIndex] is tapped.
     */
    fun onPopoverButtonTapped(
        annotation: BarcodeCheckPopoverAnnotation,
        button: BarcodeCheckPopoverAnnotationButton,
        buttonIndex: Int
    ) {
    }
}
