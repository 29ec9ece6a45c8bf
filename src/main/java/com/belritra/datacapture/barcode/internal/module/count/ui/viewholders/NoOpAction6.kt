/*
 * A callback that does nothing when invoked.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class NoOpAction6 : () -> Unit {
    override fun invoke() {}
}
