/*
 * Each call flags the popover's buttons for refresh; nothing here clears the flag.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class PopoverNeedsUpdateSetter(private val annotation: BarcodeCheckPopoverAnnotation) : () -> Unit {

    override fun invoke() {
        annotation.needsButtonRefresh = true
    }
}
