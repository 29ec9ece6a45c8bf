package com.belritra.datacapture.barcode.internal.module.ui.popover

/**
 * The popover's "no click action" sentinel: assigning it to Popover.onClick removes the ripple and
 * the click listener.
 */
internal object EmptyClickAction : () -> Unit {
    override fun invoke() {
    }
}
