/*
 * Bound reference to DefaultPopoverPositioner.changeToHorizontalLeft that can be passed as a
 * two-argument (PopoverIndicatorData, PopoverSizes) function, and whose reported name comes from
 * app.guard.L.a.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChangeToHorizontalLeftRef2(
    receiver: Any?,
) : FunctionReferenceImpl(
        2,
        receiver,
        DefaultPopoverPositioner::class.java,
        app.guard.L.a(1080),
        "changeToHorizontalLeft(Lcom/belritra/datacapture/barcode/internal/module/ui/popover/PopoverIndicatorData;Lcom/belritra/datacapture/barcode/internal/module/ui/popover/PopoverSizes;)V",
        0,
    ),
    (PopoverIndicatorData, PopoverSizes) -> Any? {
    /**
     * The receiver is cast on each call, so a receiver that is not a DefaultPopoverPositioner
     * throws ClassCastException here rather than when the reference is built.
     */
    override fun invoke(
        smartSelection: PopoverIndicatorData,
        displaySize: PopoverSizes,
    ) {
        (receiver as DefaultPopoverPositioner).changeToHorizontalLeft(smartSelection, displaySize)
    }
}
