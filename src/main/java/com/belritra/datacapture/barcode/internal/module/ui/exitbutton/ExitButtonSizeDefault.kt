/*
 * Supplies 64 dp in pixels, which the positioner uses as the portrait left margin.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

object ExitButtonSizeDefault : () -> Int {
    override operator fun invoke(): Int = 64.pxFromDp()
}
