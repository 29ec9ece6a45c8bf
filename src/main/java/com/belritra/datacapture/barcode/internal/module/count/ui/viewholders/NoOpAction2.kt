/*
 * A no-op callback, used as the default click handler for the redo button.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
