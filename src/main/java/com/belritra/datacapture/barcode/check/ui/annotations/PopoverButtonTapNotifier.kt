/*
 * On each button tap, passes the annotation, the button and its index to the listener, then runs
 * the shared tap callback; each step is skipped when its target is null.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.popover.BarcodeCheckPopoverAnnotationButton

internal class PopoverButtonTapNotifier(
    private val annotation: BarcodeCheckPopoverAnnotation,
    private val button: BarcodeCheckPopoverAnnotationButton,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // The listener runs first, so it sees the button tap before the shared callback.
        annotation.listener?.onPopoverButtonTapped(annotation, button, index)
        annotation.onAnnotationOrElementTap?.invoke()
    }
}
