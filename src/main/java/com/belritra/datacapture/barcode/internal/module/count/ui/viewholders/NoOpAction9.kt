/*
 * A () -> Unit that does nothing; ExitButtonHolder uses it as the default click action.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal object NoOpAction9 : () -> Unit {
    override fun invoke() {

    }
}
