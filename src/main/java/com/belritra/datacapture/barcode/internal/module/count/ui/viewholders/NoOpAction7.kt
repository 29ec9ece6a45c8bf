/*
 * A no-op callback, used as the default after-action in ModeController.setEnabled.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class NoOpAction7 : () -> Unit {
    override fun invoke() {}
}
