/*
 * A no-op callback, used as the default completion for showGuidance.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class NoOpAction3 : () -> Unit {
    override fun invoke() {}
}
