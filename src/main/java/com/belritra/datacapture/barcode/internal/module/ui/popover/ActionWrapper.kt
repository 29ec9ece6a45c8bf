/*
 * Wraps a no-argument action so it can be passed as an ActionWrapper.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

internal class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
