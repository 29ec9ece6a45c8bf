/*
 * A no-op callback, used as the default completion in setEnabledAsync.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class NoOpAction8 : () -> Unit {
    override fun invoke() {}
}
