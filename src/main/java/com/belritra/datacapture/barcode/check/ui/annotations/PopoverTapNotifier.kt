/*
 * On a popover tap, notifies the listener and then the shared tap callback, skipping whichever is
 * null.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class PopoverTapNotifier(private val annotation: BarcodeCheckPopoverAnnotation) :
    () -> Unit {

    override fun invoke() {
        annotation.listener?.onPopoverTapped(annotation)
        annotation.onAnnotationOrElementTap?.invoke()
    }
}
